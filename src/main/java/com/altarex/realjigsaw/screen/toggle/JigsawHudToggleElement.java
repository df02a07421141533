/*
 * Draws a two-position switch made of a background bar, a fill that grows up to the ball's centre,
 * and a ball that slides between 15% and 80% of the width. A larger invisible actor takes the
 * touches. A quick, short tap flips the stored value through the helper. A drag beyond 10% of the
 * width makes the ball follow the finger, and on release the value is stored as on or off by which
 * half the ball sits in. Each draw calls updateState, which moves the ball toward its target, but
 * only within one second of the last touch on any slider, a time kept in a static field shared
 * with JigsawPauseConfigLine.
 */
package com.altarex.realjigsaw.screen.toggle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.screen.match.JigsawPauseConfigLine;

/**
 * A reusable toggle element.
 * It is used to toggle some boolean on or off. (a bouncing-slide behaviour on 2 positions with animated transitions)
 * The logic behind the toggle must be done outside. The element receives the JigsawHudToggleHelper interface to
 * retrieve and update the toggle's value
 */
public class JigsawHudToggleElement extends Group {

	private final JigsawGame jigsawGame;
	private final float width ;
	private final float height ;
	private final JigsawHudToggleHelper toggleHelper ;
	private Image bkgFilledRect;
	private final Image toggleSliderBall;
	private final Actor touchArea ;

	/**
	 * While true, getDestBallPositionX aims at forceDragPosCenterX instead of the stored value,
	 * and updateState moves without animation.
	 */
	private boolean isForcingDragManually;
	/**
	 * Ball centre target in this group's coordinates, clamped only when read.
	 */
	private float forceDragPosCenterX;

	public JigsawHudToggleElement(final JigsawGame jigsawGameParam , final float widthParam , final float heightParam , final JigsawHudToggleHelper toggleHelperParam) {
		super();
		jigsawGame = jigsawGameParam;
		width = widthParam ;
		height = heightParam;
		toggleHelper = toggleHelperParam ;
		setSize(width , height);
		setTouchable(Touchable.childrenOnly);

		touchArea = new Actor();
		touchArea.setSize(width * 1.4f , height * 1.4f );
		// The touch area is 40% larger each way and centred on the toggle; e.g. 100x40 gives a
		// 140x56 area at (-20,-8).
		touchArea.setPosition(width * 0.5f - touchArea.getWidth() * 0.5f , height * 0.5f - touchArea.getHeight() * 0.5f );
		touchArea.setTouchable(Touchable.enabled);
		touchArea.addListener(new ClickListener() {

			private long clickStartMs ;
			private float clickStartX ;

			@Override
			public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
				JigsawPauseConfigLine.lastTouchedAnySliderMs = System.currentTimeMillis();
				clickStartMs = System.currentTimeMillis();
				clickStartX = x ;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
				JigsawPauseConfigLine.lastTouchedAnySliderMs = System.currentTimeMillis();
				resetForcedDragPosX();
				// super.touchUp fires clicked first, and a tap handled there zeroes clickStartMs,
				// so the release logic runs only for long presses or drags and does not overwrite
				// the flipped value.
				super.touchUp(event, x, y, pointer, button);
				if(clickStartMs > 0) {
					handleReleasedBall();
				}
			}

			@Override
			public void touchDragged(final InputEvent event, final float x, final float y, final int pointer) {
				JigsawPauseConfigLine.lastTouchedAnySliderMs = System.currentTimeMillis();
				// Drag mode starts once the finger moves more than 10% of the width from its start
				// and stays on for the rest of the gesture.
				if(isForcingDragManually || Math.abs(clickStartX - x) > getWidth() * 0.1f) {
					// x is measured on the touch area, which starts left of the toggle.
					setForcedDragPosX(x + touchArea.getX());
				}
				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void clicked(final InputEvent event, final float x, final float y) {
				JigsawPauseConfigLine.lastTouchedAnySliderMs = System.currentTimeMillis();
				// Presses held over 500 ms or moved over 10% of the width are left to
				// handleReleasedBall.
				if(clickStartMs + 500 < System.currentTimeMillis() || Math.abs(clickStartX - x) > getWidth() * 0.1f) {
					return;
				}
				toggleHelper.setToggleValueOnPrefs(!toggleHelper.getToggleValueFromPrefs());
				clickStartMs = 0;
				clickStartX = 0;
				resetForcedDragPosX();
			}
		});
		addActor(touchArea);

		final Image staticBkg = new Image(jigsawGame.texManager.commonNewPuzzleRotationBarBkg);
		staticBkg.setSize(getWidth() , getHeight());
		staticBkg.setX(getWidth() / 2f - staticBkg.getWidth() / 2f);
		staticBkg.setY(getHeight() / 2f - staticBkg.getHeight() / 2f);
		staticBkg.setTouchable(Touchable.disabled);
		addActor(staticBkg);

		bkgFilledRect = new Image(jigsawGame.texManager.commonNewPuzzleRotationBarFilledRect);
		bkgFilledRect.setSize(0 , staticBkg.getHeight());
		bkgFilledRect.setX(staticBkg.getX() + staticBkg.getWidth() * 0.1981132f);
		bkgFilledRect.setY(staticBkg.getY());
		bkgFilledRect.setTouchable(Touchable.disabled);
		addActor(bkgFilledRect);

		// The ball is 16% taller than the bar and stays hidden until updateState first runs, which
		// jumps it straight to its target.
		final float ballSize = getHeight() * 1.16f ;
		toggleSliderBall = new Image(jigsawGame.texManager.commonNewSliderBall);
		toggleSliderBall.setSize(ballSize, ballSize);
		toggleSliderBall.setY(getHeight() * 0.44f - toggleSliderBall.getHeight() / 2f);
		toggleSliderBall.setTouchable(Touchable.disabled);
		toggleSliderBall.setVisible(false);
		addActor(toggleSliderBall);
	}

	protected void setForcedDragPosX(final float x) {
		isForcingDragManually = true ;
		forceDragPosCenterX = x ;
	}

	protected void resetForcedDragPosX() {
		isForcingDragManually = false ;
	}

	protected void handleReleasedBall() {
		final boolean ballNearOnPosition = isBallNearOnPosition() ;
		Gdx.app.log(getClass().getName() , "handleReleasedBall: ballNearOnPosition = " + ballNearOnPosition);
		toggleHelper.setToggleValueOnPrefs(ballNearOnPosition);
		// With the flag set, this updateState call snaps the ball to the clamped last drag
		// position; later draws animate it to the stored side.
		isForcingDragManually = true ;
		updateState();
		isForcingDragManually = false ;
	}

	private boolean isBallNearOnPosition() {
		// On when the ball centre is at or past the midpoint; e.g. width 100, centre 50 counts as
		// on.
		return toggleSliderBall.getX() + toggleSliderBall.getWidth() * 0.5f >= getWidth() * 0.5f ;
	}

	@Override
	public void draw(final Batch batch, final float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Runs after drawing, so each move shows on the next frame.
		updateState();
	}

	private void updateState() {
		// Movement happens only within one second of any slider touch; otherwise the ball stays
		// put.
		if(JigsawPauseConfigLine.lastTouchedAnySliderMs + 1000 < System.currentTimeMillis()) {
			return;
		}

		boolean skipAnimationForRotation = false;
		if(!toggleSliderBall.isVisible()) {
			skipAnimationForRotation = true ;
		}
		if(isForcingDragManually) {
			skipAnimationForRotation = true;
		}
		toggleSliderBall.setVisible(true);

		float timeElapsedSecondsForRotation = Gdx.graphics.getDeltaTime();
		if(skipAnimationForRotation) {
			// Ten seconds at three widths per second covers any gap, so the ball lands on target
			// in one step.
			timeElapsedSecondsForRotation = 10f;
		}

		final float destRotationCenterX = getDestBallPositionX();
		if(destRotationCenterX != toggleSliderBall.getX() + toggleSliderBall.getWidth() / 2f) {
			final float rotationSliderMoveSpeedPerSecond = getWidth() * 3f ;
			float rotationSliderMoveBySpeed = rotationSliderMoveSpeedPerSecond* timeElapsedSecondsForRotation;
			final float rotationSliderMoveByPosition = destRotationCenterX - (toggleSliderBall.getX() + toggleSliderBall.getWidth() / 2f );
			if(rotationSliderMoveByPosition < 0) {
				rotationSliderMoveBySpeed *= -1;
			}
			// Takes the smaller of the speed step and the remaining gap so the ball stops exactly
			// on target; e.g. width 100 at 60 fps steps 5 units a frame.
			final float rotationSliderTotalWillMove = (Math.abs(rotationSliderMoveBySpeed) > Math.abs(rotationSliderMoveByPosition)) ? rotationSliderMoveByPosition : rotationSliderMoveBySpeed ;

			toggleSliderBall.setX(toggleSliderBall.getX() + rotationSliderTotalWillMove);
			bkgFilledRect.setWidth(toggleSliderBall.getX() + toggleSliderBall.getWidth() / 2f - bkgFilledRect.getX());
		}

	}

	private float getDestBallPositionX() {
		if(isForcingDragManually) {
			final float minPosX = getWidth() * 0.15f ;
			final float maxPosX = getWidth() * 0.80f;
			return MathUtils.clamp(forceDragPosCenterX , minPosX , maxPosX);
		}

		final boolean toggleIsOn = toggleHelper.getToggleValueFromPrefs();
		// Off maps to 15% and on to 80% of the width, the same bounds as the drag clamp; width 100
		// gives 15 or 80.
		return (getWidth() * (0.15f  + 0.65f * (toggleIsOn ? 1 : 0) ));
	}

}
