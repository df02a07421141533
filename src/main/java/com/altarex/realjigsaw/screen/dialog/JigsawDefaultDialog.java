/*
 * Builds a full-stage modal group: a dark layer that swallows touches, a centered flag with a
 * title and a wrapped body, and buttons near the flag's bottom. Buttons must be chosen with
 * addYesNoButtons or addCloseButton before showDialog, which reads the listeners only once while
 * it creates the actors. Every size is a fraction of the stage or of the flag, so the layout
 * scales with the screen. hide only makes the group invisible; it stays in the stage.
 */
package com.altarex.realjigsaw.screen.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.util.JigsawUtil;

/**
 * A modal dialog: a title and a body on a flag, over a dark layer that takes every touch behind
 * it, with yes/no buttons (the first listener is the affirmative one) or a single close button.
 * The listeners close the dialog themselves.
 */
public class JigsawDefaultDialog extends Group {

    protected final JigsawGame jigsawGame;
    private final String title;
    private final String body;
    /**
     * The listener fields stay null until a builder method sets them.
     */
    private ClickListener yesListener;
    private ClickListener noListener;
    private ClickListener closeListener;
    /**
     * Protected and assigned in showDialog, so a subclass can place extra actors relative to the
     * flag after calling super.showDialog.
     */
    protected Image flagBkg;
    /**
     * One layout object is reused for every label fit in this dialog.
     */
    private final GlyphLayout glyphLayout = new GlyphLayout();

    public JigsawDefaultDialog(JigsawGame jigsawGame, String title, String body) {
        this.jigsawGame = jigsawGame;
        this.title = title;
        this.body = body;
    }

    /**
     * Returns this for chaining; a second call replaces the earlier listeners.
     */
    public JigsawDefaultDialog addYesNoButtons(ClickListener yesListener, ClickListener noListener) {
        this.yesListener = yesListener;
        this.noListener = noListener;
        return this;
    }

    public JigsawDefaultDialog addCloseButton(ClickListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    /** Builds the dialog at the stage's size and puts it above every other actor. */
    public JigsawDefaultDialog showDialog(Stage stage) {
        float width = stage.getWidth();
        float height = stage.getHeight();
        setSize(width, height);

        Image modalLayer = new Image(jigsawGame.texManager.commonWhiteSquare);
        modalLayer.setSize(width, height);
        // Tints the white square to black at 70% alpha, dimming everything behind the dialog.
        modalLayer.setColor(0, 0, 0, 0.7f);
        // Any listener makes the layer a hit target, so touches stop here.
        modalLayer.addListener(new ClickListener());
        addActor(modalLayer);

        flagBkg = new Image(jigsawGame.texManager.commonNewDialogBkgFlag);
        flagBkg.setSize(width * 0.9f, height * 0.42f);
        flagBkg.setPosition(width / 2f - flagBkg.getWidth() / 2f, height / 2f - flagBkg.getHeight() / 2f);
        addActor(flagBkg);

        Label titleLabel = new Label(title, new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.BLACK));
        titleLabel.setSize(flagBkg.getWidth() * 0.85f, flagBkg.getHeight() * 0.14f);
        titleLabel.setAlignment(Align.center);
        // The title's bottom edge sits 20% of the flag height below the flag's top.
        titleLabel.setPosition(width / 2f - titleLabel.getWidth() / 2f, flagBkg.getTop() - flagBkg.getHeight() * 0.2f);
        JigsawUtil.forceFontScaleToRect(titleLabel, glyphLayout);
        titleLabel.setTouchable(Touchable.disabled);
        addActor(titleLabel);

        Label bodyLabel = new Label(body, new Label.LabelStyle(jigsawGame.texManager.fontOpenSansRegularBig, Color.BLACK));
        bodyLabel.setWrap(true);
        // The body is not fitted to its box; its scale follows the stage height instead. A stage
        // 800 high gives 1.3, and a stage 1600 high gives 2.6.
        bodyLabel.setFontScale(height / 800f * 1.3f);
        bodyLabel.setAlignment(Align.center);
        bodyLabel.setSize(flagBkg.getWidth() * 0.85f, flagBkg.getHeight() * 0.45f);
        // The body starts 30% above the flag's bottom and spans 45% of the flag height, ending at
        // 75%.
        bodyLabel.setPosition(width / 2f - bodyLabel.getWidth() / 2f, flagBkg.getY() + flagBkg.getHeight() * 0.3f);
        bodyLabel.setTouchable(Touchable.disabled);
        addActor(bodyLabel);

        // The buttons start 6% above the flag's bottom and are 20% of the flag high, so their top
        // is at 26%, just under the body.
        float buttonY = flagBkg.getY() + flagBkg.getHeight() * 0.06f;
        float buttonHeight = flagBkg.getHeight() * 0.2f;
        // A close listener takes precedence: if both kinds were set, only the single close button
        // appears.
        if (closeListener != null) {
            addButton("close", jigsawGame.texManager.commonNewDialogBtnYesBig, jigsawGame.translationManager.getDialogButtonTextOk(), closeListener,
                    width / 2f, buttonY, buttonHeight);
        } else {
            // The yes and no buttons are centered at 30% and 70% of the stage width.
            addButton("yes", jigsawGame.texManager.commonNewDialogBtnYes, jigsawGame.translationManager.getDialogButtonTextYes(), yesListener,
                    width * 0.3f, buttonY, buttonHeight);
            addButton("no", jigsawGame.texManager.commonNewDialogBtnNo, jigsawGame.translationManager.getDialogButtonTextNo(), noListener,
                    width * 0.7f, buttonY, buttonHeight);
        }

        stage.addActor(this);
        // toFront runs after addActor, so the dialog draws above and catches touches before actors
        // already on the stage.
        toFront();
        return this;
    }

    private void addButton(String name, Array<TextureAtlas.AtlasRegion> regions, String text, ClickListener listener, float centerX, float y, float buttonHeight) {
        // Index 0 is the up image and index 1 the pressed image, so the region array needs at
        // least two entries.
        Button button = new Button(new TextureRegionDrawable(regions.get(0)), new TextureRegionDrawable(regions.get(1)));
        // The width comes from the height divided by the region's height-to-width ratio, which
        // keeps the aspect. A height of 60 and a ratio of 0.5 give a 120 wide button.
        button.setSize(buttonHeight / JigsawUtil.getHeightToWidthRatio(regions.get(0)), buttonHeight);
        button.setPosition(centerX - button.getWidth() / 2f, y);
        button.setName(name);
        button.addListener(listener);
        addActor(button);

        Label label = new Label(text, new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        label.setSize(button.getWidth() * 0.8f, button.getHeight() * 0.6f);
        label.setAlignment(Align.center);
        // The label is inset 10% on each side and 20% from the bottom, which centers its box on
        // the button.
        label.setPosition(button.getX() + button.getWidth() * 0.1f, button.getY() + button.getHeight() * 0.2f);
        JigsawUtil.forceFontScaleToRect(label, glyphLayout);
        // With touches disabled, taps on the text fall through to the button beneath it.
        label.setTouchable(Touchable.disabled);
        addActor(label);
    }

    public void hide() {
        setVisible(false);
    }
}
