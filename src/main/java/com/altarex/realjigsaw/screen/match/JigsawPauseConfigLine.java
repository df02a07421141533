/*
 * Builds one settings row as a scene2d Group: an icon on the left, one or two auto-scaled text
 * lines in the middle, and a control on the right, with an optional puzzle-size slider underneath.
 * The right control is either an actor passed in or a built-in on/off toggle. The constructor lays
 * out three horizontal columns from the parent panel's line size, setLineHeightAndPosition
 * restacks the row vertically, and setTextLines fills the text. The toggle and slider balls start
 * hidden and are stepped toward their targets by frame delta time, so the two update methods
 * expect to run every frame. Size-slider touches store a drag fraction that the per-frame update
 * previews and that touch-up turns into a JigsawPuzzleSize.
 */
package com.altarex.realjigsaw.screen.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.util.JigsawConfigDebug;
import com.altarex.realjigsaw.util.JigsawUtil;

public class JigsawPauseConfigLine extends Group {
    private final JigsawGame jigsawGame;
    private final JigsawMatchConfigLineParent parentPanel;
    private final JigsawPausePanelToggleHandler toggleHandler;

    /**
     * Three side-by-side columns. Their widths are fixed in the constructor, and their heights and
     * y offsets are reset by setLineHeightAndPosition.
     */
    final Group leftIconGroup;
    final Group centerTextGroup;
    final Group rightActionGroup;
    /**
     * Either the built-in toggle group or the actor passed to the constructor. Its width decides
     * the right column width, so a passed actor must already be sized.
     */
    private Actor rightActionElem;
    /**
     * Non-null only for rows built with a size slider. Its presence makes setLineHeightAndPosition
     * reserve the bottom 35% of the row and lets updatePositionOfSizeSlider run.
     */
    private Group bottomGroup;
    public Image leftIconElem;

    /**
     * Built only for toggle rows; while it is null, updatePositionOfToggleSlider does nothing.
     */
    private Group toggleElementGroup;
    private Image sliderForRotationFilledRect;
    private Image toggleSliderBall;

    public Label mainLineLabel;
    public Label secondaryLineLabel;
    private Image sliderForSizeBkg;
    private Image sliderForSizeFilledRect;
    private Image sizeSliderBall;
    /**
     * Static, so every row shares it. The size slider listener stamps it with the wall-clock time
     * on each touch down, drag and up.
     */
    public static long lastTouchedAnySliderMs = 0;
    private Group selectPuzzleSizeClickableArea;
    /**
     * Bar-relative position (0 to 1) of an ongoing size drag, or -1 when no drag is active.
     * touchDragged sets it, the per-frame update reads it to preview, and touch-up resets it to
     * -1.
     */
    private float sizeSliderDraggingFactorCenterX = -1;

    public boolean isBoldMainText = true;

    /**
     * Reused scratch layout handed to JigsawUtil.forceFontScaleToRect for both labels.
     */
    public final GlyphLayout glyphLayout = new GlyphLayout();

    public JigsawPauseConfigLine(JigsawGame jigsawGameParam, JigsawMatchConfigLineParent parentPanelParam, TextureAtlas.AtlasRegion iconTex, Actor rightActionElemParam, boolean isToggleButton, JigsawPausePanelToggleHandler toggleTimerHandler, boolean isBottomSlider) {
        this.jigsawGame = jigsawGameParam;
        this.parentPanel = parentPanelParam;
        this.toggleHandler = toggleTimerHandler;

        // The row starts at the parent's default line size. The toggle and slider builders below
        // read this width and height, so it must be set before them.
        setSize(parentPanel.getConfigLineWidth(), parentPanel.getConfigLineHeight());
        setX(parentPanel.getConfigLinePosX());

        leftIconGroup = new Group();
        centerTextGroup = new Group();
        rightActionGroup = new Group();

        if (isToggleButton) {
            buildElemsForToggleControl();
            rightActionElem = toggleElementGroup;
        } else {
            rightActionElem = rightActionElemParam;
        }

        if (isBottomSlider) {
            buildElemsForBottomSliderControl();
        }

        // The left column takes 10% of the width, the right column exactly the control's width,
        // and the centre gets the rest; e.g. width 600 and a 120-wide control give 60, 420 and
        // 120.
        leftIconGroup.setSize(getWidth() * 0.10f, getHeight());
        rightActionGroup.setSize(rightActionElem.getWidth(), getHeight());
        centerTextGroup.setSize(getWidth() - leftIconGroup.getWidth() - rightActionGroup.getWidth(), getHeight());

        addActor(leftIconGroup);
        addActor(centerTextGroup);
        addActor(rightActionGroup);
        centerTextGroup.setX(leftIconGroup.getRight());
        rightActionGroup.setX(centerTextGroup.getRight());

        leftIconElem = new Image(iconTex);
        // Icon height is half the left column width, and its width follows the texture's aspect
        // via the height-to-width ratio. The icon and the control are then centred in their
        // columns.
        leftIconElem.setSize(leftIconGroup.getWidth() * 0.5f / JigsawUtil.getHeightToWidthRatio(iconTex), leftIconGroup.getWidth() * 0.5f);
        leftIconElem.setPosition(leftIconGroup.getWidth() / 2 - leftIconElem.getWidth() / 2, leftIconGroup.getHeight() / 2 - leftIconElem.getHeight() / 2);
        rightActionElem.setPosition(rightActionGroup.getWidth() / 2 - rightActionElem.getWidth() / 2, rightActionGroup.getHeight() / 2 - rightActionElem.getHeight() / 2);

        leftIconGroup.addActor(leftIconElem);
        rightActionGroup.addActor(rightActionElem);
    }

    /**
     * Only affects labels laid out afterwards, because setTextLines reads the centre width each
     * time it runs.
     */
    public void setCenterGroupSmallerWithPadding() {
        centerTextGroup.setWidth(0.70f * (getWidth() - leftIconGroup.getWidth() - rightActionGroup.getWidth())); //keep 30% of the free width as padding
    }

    /**
     * Stacks rows downward from topRefY, assuming every row has the same height: e.g. topRefY
     * 1000, height 100 and lineIndex 2 give y = 700. With a size slider, the columns get the top
     * 65% (65 of 100) and are raised by the bottom 35%, so the slider group at y 0 sits beneath
     * them.
     */
    public void setLineHeightAndPosition(float lineHeight, float topRefY, int lineIndex) {
        float bottomHeight = 0;
        if (bottomGroup != null) {
            bottomHeight = lineHeight * 0.35f;
            lineHeight = lineHeight * 0.65f;
        }

        setHeight(lineHeight + bottomHeight);
        setY(topRefY - getHeight() * (lineIndex + 1));

        leftIconGroup.setY(bottomHeight);
        centerTextGroup.setY(bottomHeight);
        rightActionGroup.setY(bottomHeight);

        leftIconGroup.setHeight(lineHeight);
        centerTextGroup.setHeight(lineHeight);
        rightActionGroup.setHeight(lineHeight);

        // Re-centres vertically because the column heights just changed; horizontal positions stay
        // as built.
        leftIconElem.setY(leftIconGroup.getHeight() / 2 - leftIconElem.getHeight() / 2);
        rightActionElem.setY(rightActionGroup.getHeight() / 2 - rightActionElem.getHeight() / 2);
    }

    /**
     * Must run after the centre group has its final size, since label sizes are taken from it
     * here. A null second string hides any existing secondary label and leaves the main line
     * layout unchanged.
     */
    public void setTextLines(String mainString, String secondaryString) {
        buildMainLineLabelIfNeeded();

        boolean hasTwoLines = false;
        if (secondaryString != null) {
            buildSecondaryLineLabelIfNeeded();
            secondaryLineLabel.setVisible(true);
            hasTwoLines = true;
        } else {
            if (secondaryLineLabel != null) {
                secondaryLineLabel.setVisible(false);
            }
        }

        // The main label is 40% of the centre height, centred at 52%: e.g. height 100 gives a
        // 40-high label at y 32.
        float heightFirstLine = centerTextGroup.getHeight() * 0.40f;
        float heightSecondLine = 0;

        if (hasTwoLines) {
            heightFirstLine = centerTextGroup.getHeight() * 0.40f;
            heightSecondLine = centerTextGroup.getHeight() * 0.30f;
        }

        mainLineLabel.setWidth(centerTextGroup.getWidth());
        mainLineLabel.setHeight(heightFirstLine);
        mainLineLabel.setY(centerTextGroup.getHeight() * 0.52f - heightFirstLine / 2);

        mainLineLabel.setText(mainString);
        JigsawUtil.forceFontScaleToRect(mainLineLabel, glyphLayout);

        if (hasTwoLines) {
            secondaryLineLabel.setWidth(centerTextGroup.getWidth());
            secondaryLineLabel.setHeight(heightSecondLine);
            // The second line is centred halfway between the group bottom and the main label's
            // bottom, so the example above gives height 30 at y 1. Its font scale is then capped
            // at 85% of the main line's so it never reads larger: a main scale of 1.0 caps it at
            // 0.85.
            secondaryLineLabel.setY(mainLineLabel.getY() / 2 - heightSecondLine / 2);
            secondaryLineLabel.setText(secondaryString);
            JigsawUtil.forceFontScaleToRect(secondaryLineLabel, glyphLayout);
            if (secondaryLineLabel.getFontScaleX() > mainLineLabel.getFontScaleX() * 0.85f) {
                secondaryLineLabel.setFontScale(mainLineLabel.getFontScaleX() * 0.85f);
            }
        }

    }

    /**
     * Labels are created lazily on first use and then reused. Both use the same bold font, white
     * and left aligned.
     */
    private void buildSecondaryLineLabelIfNeeded() {
        if (secondaryLineLabel == null) {
            secondaryLineLabel = new Label("", new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
            secondaryLineLabel.setAlignment(Align.left);
            centerTextGroup.addActor(secondaryLineLabel);
        }
    }

    private void buildMainLineLabelIfNeeded() {
        if (mainLineLabel == null) {
            BitmapFont fontToUse = jigsawGame.texManager.fontOpenSansBoldBig;
            mainLineLabel = new Label("", new Label.LabelStyle(fontToUse, Color.WHITE));
            mainLineLabel.setAlignment(Align.left);
            centerTextGroup.addActor(mainLineLabel);
        }
    }

    /**
     * Runs from the constructor, where getHeight() is still the parent's default line height. The
     * track is 55% of that height tall, with its width taken from the texture aspect.
     */
    private void buildElemsForToggleControl() {
        toggleElementGroup = new Group();
        toggleElementGroup.setSize(getHeight() * 0.55f / JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewPuzzleRotationBarBkg), getHeight() * 0.55f);

        Image sliderForRotationBkg = new Image(jigsawGame.texManager.commonNewPuzzleRotationBarBkg);
        sliderForRotationBkg.setSize(toggleElementGroup.getWidth(), toggleElementGroup.getHeight());
        sliderForRotationBkg.setX(toggleElementGroup.getWidth() / 2 - sliderForRotationBkg.getWidth() / 2);
        sliderForRotationBkg.setY(toggleElementGroup.getHeight() / 2 - sliderForRotationBkg.getHeight() / 2);
        sliderForRotationBkg.setTouchable(Touchable.disabled);
        toggleElementGroup.addActor(sliderForRotationBkg);

        sliderForRotationFilledRect = new Image(jigsawGame.texManager.commonNewPuzzleRotationBarFilledRect);
        // The fill starts zero-wide at a fixed fraction into the track.
        // updatePositionOfToggleSlider widens it to the ball's centre.
        sliderForRotationFilledRect.setSize(0f, sliderForRotationBkg.getHeight());
        sliderForRotationFilledRect.setX(sliderForRotationBkg.getX() + sliderForRotationBkg.getWidth() * 0.1981132f);
        sliderForRotationFilledRect.setY(sliderForRotationBkg.getY());
        sliderForRotationFilledRect.setTouchable(Touchable.disabled);
        toggleElementGroup.addActor(sliderForRotationFilledRect);

        //actual clickable area of the toggle
        Group selectPuzzleRotationClickableArea = new Group();
        selectPuzzleRotationClickableArea.setTouchable(Touchable.enabled);
        selectPuzzleRotationClickableArea.setSize(sliderForRotationBkg.getWidth() * 1.00f, toggleElementGroup.getHeight() * 1.00f);
        selectPuzzleRotationClickableArea.setX(sliderForRotationBkg.getX() + sliderForRotationBkg.getWidth() / 2 - selectPuzzleRotationClickableArea.getWidth() / 2);
        selectPuzzleRotationClickableArea.setY(sliderForRotationBkg.getY() + sliderForRotationBkg.getHeight() / 2 - selectPuzzleRotationClickableArea.getHeight() / 2);
        // The toggle handler's listener handles all clicks. This row only reads the handler's
        // state through shouldToggleBeOn when animating.
        selectPuzzleRotationClickableArea.addListener(toggleHandler.clickListener);
        toggleElementGroup.addActor(selectPuzzleRotationClickableArea);

        // At 116% of the track height, the ball overhangs the track. It stays hidden until the
        // first update places it, and it ignores touches so they reach the clickable area beneath
        // it.
        float ballSize = toggleElementGroup.getHeight() * 1.16f;
        toggleSliderBall = new Image(jigsawGame.texManager.commonNewSliderBall);
        toggleSliderBall.setSize(ballSize, ballSize);
        toggleSliderBall.setY(toggleElementGroup.getHeight() * 0.44f - toggleSliderBall.getHeight() / 2);
        toggleSliderBall.setTouchable(Touchable.disabled);
        toggleSliderBall.setVisible(false);
        toggleElementGroup.addActor(toggleSliderBall);
    }

    private void buildElemsForBottomSliderControl() {
        bottomGroup = new Group();
        // Height comes from the parent's line height rather than this row's. The group is centred
        // at 90% of the width, and its y stays 0, which is the bottom band reserved by
        // setLineHeightAndPosition.
        bottomGroup.setSize(getWidth() * 0.90f, parentPanel.getConfigLineHeight() * 0.35f);
        bottomGroup.setX(getWidth() * 0.5f - bottomGroup.getWidth() / 2);
        addActor(bottomGroup);

        sliderForSizeBkg = new Image(jigsawGame.texManager.mainMenuNewPuzzleSizeBarBkg);
        sliderForSizeBkg.setSize(bottomGroup.getWidth(), bottomGroup.getHeight());
        sliderForSizeBkg.setTouchable(Touchable.disabled);
        bottomGroup.addActor(sliderForSizeBkg);

        sliderForSizeFilledRect = new Image(jigsawGame.texManager.commonNewPuzzleSizeBarFilledRect);
        sliderForSizeFilledRect.setSize(0f, sliderForSizeBkg.getHeight());
        sliderForSizeFilledRect.setX(sliderForSizeBkg.getX() + sliderForSizeBkg.getWidth() * 0.03797468f);
        sliderForSizeFilledRect.setY(sliderForSizeBkg.getY());
        sliderForSizeFilledRect.setTouchable(Touchable.disabled);
        bottomGroup.addActor(sliderForSizeFilledRect);

        //actual clickable area, not displayed, - slider
        selectPuzzleSizeClickableArea = new Group();
        selectPuzzleSizeClickableArea.setTouchable(Touchable.enabled);
        // The hit area is 20% wider and 2.2 times taller than the bar and centred on it, so near
        // misses still register. Its left edge sits 10% of the bar width left of the bar.
        selectPuzzleSizeClickableArea.setSize(sliderForSizeBkg.getWidth() * 1.20f, bottomGroup.getHeight() * 2.2f);
        selectPuzzleSizeClickableArea.setX(sliderForSizeBkg.getX() + sliderForSizeBkg.getWidth() / 2 - selectPuzzleSizeClickableArea.getWidth() / 2);
        selectPuzzleSizeClickableArea.setY(sliderForSizeBkg.getY() + sliderForSizeBkg.getHeight() / 2 - selectPuzzleSizeClickableArea.getHeight() / 2);
        selectPuzzleSizeClickableArea.addListener(new ClickListener() {
            private boolean isDraggingSize = false;
            private float touchDownSizeX;

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                lastTouchedAnySliderMs = System.currentTimeMillis();

                // Converts local x to a bar fraction by removing the offset between area and bar:
                // a 500-wide bar gives offset 50, so x 300 maps to 0.5. Points outside the bar
                // clamp to 0 or 1.
                float clickFactorCenterX = (x - (sliderForSizeBkg.getX() - selectPuzzleSizeClickableArea.getX())) / sliderForSizeBkg.getWidth();

                if (clickFactorCenterX < 0) {
                    clickFactorCenterX = 0;
                }
                if (clickFactorCenterX > 1) {
                    clickFactorCenterX = 1;
                }

                // A completed drag wins over the touch-up point. Resetting the factor to -1
                // afterwards ends the drag preview in updatePositionOfSizeSlider.
                updateSizeSliderFromPosition(sizeSliderDraggingFactorCenterX >= 0 ? sizeSliderDraggingFactorCenterX : clickFactorCenterX);

                sizeSliderDraggingFactorCenterX = -1;
                isDraggingSize = false;
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                lastTouchedAnySliderMs = System.currentTimeMillis();
                // Each press starts undecided between tap and drag and remembers where it began.
                isDraggingSize = false;
                touchDownSizeX = x;
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
                lastTouchedAnySliderMs = System.currentTimeMillis();
                // getWidth here is this row's width, so a drag starts only after horizontal
                // movement of 4% of the row, e.g. 24 pixels on a 600-wide row. Once started, the
                // drag continues even if the finger comes back.
                if (isDraggingSize || Math.abs(x - touchDownSizeX) > getWidth() * 0.04f) { //mistake prevention against scroll drag
                    // minX and maxX are the bar's edges in the hit area's coordinates.
                    float minX = sliderForSizeBkg.getX() - selectPuzzleSizeClickableArea.getX();
                    float maxX = sliderForSizeBkg.getRight() - selectPuzzleSizeClickableArea.getX();
                    if (x < minX + sizeSliderBall.getWidth() * 0.4f) { //limit the drag position near the left border of the bar
                        x = minX + sizeSliderBall.getWidth() * 0.4f;
                    }
                    if (x > maxX + sizeSliderBall.getWidth() * 0.1f) { //limit the drag position near the right border of the bar
                        x = maxX + sizeSliderBall.getWidth() * 0.1f;
                    }

                    sizeSliderDraggingFactorCenterX = (x - (sliderForSizeBkg.getX() - selectPuzzleSizeClickableArea.getX())) / sliderForSizeBkg.getWidth();
                    if (sizeSliderDraggingFactorCenterX < 0) {
                        sizeSliderDraggingFactorCenterX = 0;
                    }
                    if (sizeSliderDraggingFactorCenterX > 1) {
                        sizeSliderDraggingFactorCenterX = 1;
                    }

                    isDraggingSize = true;
                }
            }
        });
        bottomGroup.addActor(selectPuzzleSizeClickableArea);

        // The ball is 160% of the bar height and centred slightly below the bar's middle. It stays
        // hidden until the first update and ignores touches so presses land on the hit area.
        float ballSize = bottomGroup.getHeight() * 1.60f;
        sizeSliderBall = new Image(jigsawGame.texManager.commonNewSliderBall);
        sizeSliderBall.setSize(ballSize, ballSize);
        sizeSliderBall.setY(bottomGroup.getHeight() * 0.44f - sizeSliderBall.getHeight() / 2);
        sizeSliderBall.setVisible(false);
        sizeSliderBall.setTouchable(Touchable.disabled);
        bottomGroup.addActor(sizeSliderBall);
    }

    /**
     * Expected once per frame. On the first call the ball is hidden, so a fake elapsed time of 10
     * seconds makes the step large enough to jump straight to the target instead of sliding in
     * from x 0.
     */
    public void updatePositionOfToggleSlider() {
        if (toggleElementGroup != null) {
            boolean skipAnimationForRotation = false;
            if (!toggleSliderBall.isVisible()) {
                skipAnimationForRotation = true;
            }
            toggleSliderBall.setVisible(true);

            float timeElapsedSecondsForRotation = Gdx.graphics.getDeltaTime();
            if (skipAnimationForRotation) {
                timeElapsedSecondsForRotation = 10;
            }

            float destRotationCenterX = getToggleSliderPositionCenterX();
            if (destRotationCenterX != toggleSliderBall.getX() + toggleSliderBall.getWidth() / 2) {

                // The ball moves one row width per second toward the target and never overshoots:
                // a 600-wide row at 0.016 s per frame steps 9.6 pixels, and if only 5 remain it
                // moves 5. The fill then stretches from its start to the ball centre.
                float rotationSliderMoveSpeedPerSecond = getWidth();
                float rotationSliderMoveBySpeed = rotationSliderMoveSpeedPerSecond * timeElapsedSecondsForRotation;
                float rotationSliderMoveByPosition = destRotationCenterX - (toggleSliderBall.getX() + toggleSliderBall.getWidth() / 2);

                if (rotationSliderMoveByPosition < 0) {
                    rotationSliderMoveBySpeed *= -1;
                }

                float rotationSliderTotalWillMove;
                if (Math.abs(rotationSliderMoveBySpeed) > Math.abs(rotationSliderMoveByPosition)) {
                    rotationSliderTotalWillMove = rotationSliderMoveByPosition;
                } else {
                    rotationSliderTotalWillMove = rotationSliderMoveBySpeed;
                }
                toggleSliderBall.setX(toggleSliderBall.getX() + rotationSliderTotalWillMove);
                sliderForRotationFilledRect.setWidth(toggleSliderBall.getX() + toggleSliderBall.getWidth() / 2 - sliderForRotationFilledRect.getX());
            }
        }
    }

    /**
     * Reports a piece count to the parent: the committed size normally, or during a drag the size
     * under the drag position. This previews the text without saving anything.
     */
    public void resynchTextOfSizeSlider(boolean isPreviewOfDrag) { //manipulate only the text, without changing the manager size selected
        int numberOfPiecesToUse = jigsawGame.currentPuzzleSize.totalPieces;
        if (isPreviewOfDrag) {
            numberOfPiecesToUse = getBestPuzzleSizeForPosition(sizeSliderDraggingFactorCenterX).totalPieces;
        }
        parentPanel.onSizeSliderTextResynchedWithValue(numberOfPiecesToUse);
    }

    public void updatePositionOfSizeSlider() {
        if (bottomGroup != null) {
            boolean skipAnimationForSize = false;
            if (!sizeSliderBall.isVisible()) {
                skipAnimationForSize = true;
            }
            // While dragging, the ball follows the finger with no animation, and the text previews
            // the size under it.
            if (sizeSliderDraggingFactorCenterX >= 0) { //drag
                skipAnimationForSize = true;
                resynchTextOfSizeSlider(true);
            }
            sizeSliderBall.setVisible(true);

            float timeElapsedSecondsForSize = Gdx.graphics.getDeltaTime();
            if (skipAnimationForSize) {
                timeElapsedSecondsForSize = 10;
            }

            // The target is the committed size's slot, or the drag fraction of the bar while
            // dragging. Both are converted from a centre to the ball's left x.
            float destBallScreenPosX = getSizeSliderPositionCenterX() - sizeSliderBall.getWidth() / 2;
            if (sizeSliderDraggingFactorCenterX >= 0) {
                destBallScreenPosX = sizeSliderDraggingFactorCenterX * sliderForSizeBkg.getWidth() - sizeSliderBall.getWidth() / 2;
            }
            if (destBallScreenPosX != sizeSliderBall.getX()) {

                // Same clamped stepping as the toggle, at 1.3 row widths per second.
                float sizeSliderMoveSpeedPerSecond = getWidth() * 1.3f;
                float sizeSliderMoveBySpeed = sizeSliderMoveSpeedPerSecond * timeElapsedSecondsForSize;
                float sizeSliderMoveByPosition = destBallScreenPosX - sizeSliderBall.getX();

                if (sizeSliderMoveByPosition < 0) {
                    sizeSliderMoveBySpeed *= -1;
                }

                float sizeSliderTotalWillMove;
                if (Math.abs(sizeSliderMoveBySpeed) > Math.abs(sizeSliderMoveByPosition)) {
                    sizeSliderTotalWillMove = sizeSliderMoveByPosition;
                } else {
                    sizeSliderTotalWillMove = sizeSliderMoveBySpeed;
                }
                sizeSliderBall.setX(sizeSliderBall.getX() + sizeSliderTotalWillMove);
                sliderForSizeFilledRect.setWidth(sizeSliderBall.getX() + sizeSliderBall.getWidth() / 2 - sliderForSizeFilledRect.getX());
            }
        }
    }

    /**
     * Spreads the ordinals evenly over 98% of the bar, starting 3% left of its edge. With, say,
     * five sizes the step is 0.245, so ordinal 2 centres at 0.46 of the width. There must be at
     * least two sizes, because the step divides by the count minus one.
     */
    private float getSizeSliderPositionCenterX() {
        float deltaFactorPerStep = 0.97999996f / (JigsawPuzzleSize.values().length - 1);
        int currentStepIndex = jigsawGame.currentPuzzleSize.ordinal();
        return bottomGroup.getWidth() * (-0.03f + currentStepIndex * deltaFactorPerStep);
    }

    /**
     * Off centres the ball at 15% of the track width; on centres it at 80%.
     */
    private float getToggleSliderPositionCenterX() {
        int i = toggleHandler.shouldToggleBeOn() ? 1 : 0;
        return toggleElementGroup.getWidth() * (0.15f + i * 0.65f);
    }

    public float getRightActionElemHeight() {
        return rightActionElem.getHeight();
    }

    /**
     * Sums the nested offsets to give the control's position in this row's parent coordinates.
     */
    public float getRightActionElemPosX() {
        return getX() + rightActionGroup.getX() + rightActionElem.getX();
    }

    public float getRightActionElemPosY() {
        return getY() + rightActionGroup.getY() + rightActionElem.getY();
    }

    /**
     * Splits 0..1 into equal slots, one per size, and rounds the shifted position to a slot index,
     * clamping at both ends. With five sizes the slot is 0.2: 0.5 gives posLeft 0.4 and index 2,
     * 0.05 gives round(-0.25) = 0, and 1.0 gives round(4.5) = 5, clamped to 4.
     */
    private JigsawPuzzleSize getBestPuzzleSizeForPosition(float posCenterFactorX) {
        int totalElements = JigsawPuzzleSize.values().length;

        float slotWidth = 1f / totalElements;
        float posLeft = posCenterFactorX - slotWidth / 2;
        int elementIndex = Math.round(posLeft / slotWidth);
        if (elementIndex < 0) {
            elementIndex = 0;
        }
        if (elementIndex >= totalElements) {
            elementIndex = totalElements - 1;
        }

        return JigsawPuzzleSize.values()[elementIndex];
    }

    /**
     * Does nothing if the position maps to the committed size. Otherwise it plays the button sound
     * and stores the size through prefsManager. It then asks the parent to warn if the size has
     * more pieces than the device maximum, or if the debug switch is on and the size has at least
     * 1000 pieces.
     */
    private void updateSizeSliderFromPosition(float clickFactorX) {
        JigsawPuzzleSize clickedPuzzleSize = getBestPuzzleSizeForPosition(clickFactorX);

        if (jigsawGame.currentPuzzleSize != clickedPuzzleSize) {
            jigsawGame.soundManager.playButtonSound();
            jigsawGame.prefsManager.setSelectedPuzzleSize(clickedPuzzleSize);

            boolean showWarningBecauseCurrentDeviceIsUnderpowered = clickedPuzzleSize.totalPieces > jigsawGame.interMatchManager.getMaximumSizeForDevice().totalPieces;
            boolean showWarningForcedByDebug = clickedPuzzleSize.totalPieces >= 1000 && JigsawConfigDebug.is_DEBUG_FORCE_SHOW_TABLET_SIZE_DIALOG();
            if (showWarningBecauseCurrentDeviceIsUnderpowered || showWarningForcedByDebug) {
                parentPanel.showWarningMoreThanMaximumPieces();
            }
        }
    }
}
