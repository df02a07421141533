/*
 * Wraps a square interlock pixmap and reads its pixels as if the image were mirrored and rotated
 * from a source direction to a target direction. The source direction comes from the id's parity.
 * The constructor resolves the rotation angle once, and getTransformedPixel applies mirroring
 * first, then rotation, to each requested coordinate. The width alone is taken as the side length,
 * so the pixmap is expected to be square.
 */
package com.altarex.realjigsaw.model.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.altarex.realjigsaw.model.type.JigsawInterlockDirection;

public class JigsawInterlockImage extends JigsawBasePieceImage {

    //data
    public final Pixmap pixmap;
    public final int interlockId;

    //calculated-extra data
    private final int size;
    private final JigsawInterlockDirection originalInterlockDir;
    public final JigsawInterlockDirection targetInterlockDir;
    public final boolean isMirrored;
    private final int rotateDegrees;
    private final boolean isVertical;

    public JigsawInterlockImage(Pixmap interlockPixmap, int interlockId, JigsawInterlockDirection targetInterlockDir, boolean isMirrored) {
        this.pixmap = interlockPixmap;
        this.interlockId = interlockId;
        size = this.pixmap.getWidth();

        originalInterlockDir = getDirectionFromInterlockId(interlockId);
        this.targetInterlockDir = targetInterlockDir;
        this.isMirrored = isMirrored;

        rotateDegrees = getDegreeFromToDir(originalInterlockDir, this.targetInterlockDir);

        // Top and bottom targets count as vertical, which selects the mirror axis in
        // getTransformedPixel.
        isVertical = this.targetInterlockDir == JigsawInterlockDirection.BOTTOM || this.targetInterlockDir == JigsawInterlockDirection.TOP;
    }

    public int getTransformedPixel(int pixCol, int pixLine) {

        int transfCol = pixCol;
        int transfLine = pixLine;

        //MIRRORING
        if (this.isMirrored) {
            if (this.isVertical) {
                transfCol = size - transfCol - 1;                
            } else {
                transfLine = size - transfLine - 1;
            }
        }

        //ROTATION
        if (rotateDegrees != 0) {

            int refCol = transfCol;
            int refLine = transfLine;

            if (rotateDegrees == 90) {

                transfCol = refLine;
                transfLine = size - refCol - 1;

            } else if (rotateDegrees == 180) {

                transfCol = size - refCol - 1;                
                transfLine = size - refLine - 1;

            } else {// rotateDegrees == 270

                transfCol = size - refLine - 1;
                transfLine = refCol;

            }
        }

        return pixmap.getPixel(transfCol, transfLine);
    }

    private int getDegreeFromToDir(JigsawInterlockDirection fromDir, JigsawInterlockDirection toDir) {

        // getDirectionFromInterlockId yields only LEFT or RIGHT, so the TOP and BOTTOM source
        // branches below are not reached from the constructor.
        int degrees = -999;

        // Same direction, or either one missing, means no rotation.
        if (fromDir == toDir || fromDir == null || toDir == null) {
            degrees = 0;
        } else {

            switch (fromDir) {
                case TOP:
                    Gdx.app.log(this.getClass().getName(), "getDegreeFromToDir: ERROR - TOP"); //must not happen
                    return degrees;
                
                case BOTTOM:
                    Gdx.app.log(this.getClass().getName(), "getDegreeFromToDir: ERROR - BOTTOM"); //must not happen
                    return degrees;

                // From LEFT, turning to TOP is 90 degrees, to BOTTOM 270 and to RIGHT 180. From
                // RIGHT, TOP and BOTTOM swap to 270 and 90.
                case LEFT: {
                    switch (toDir) {
                        case TOP: return 90;
                        case BOTTOM: return 270;
                        case LEFT: return 0;
                        case RIGHT: return 180;

                        default: //must not happen
                    }
                }
                // The inner switches return on every listed case. The break and the log below are
                // reached only for a direction outside those cases, and the method then falls back
                // to 0.
                break;
                case RIGHT: {

                    switch (toDir) {
                        case TOP: return 270;
                        case BOTTOM: return 90;
                        case LEFT: return 180;
                        case RIGHT: return 0;

                        default: //must not happen
                    }
                }
            }

            Gdx.app.log(this.getClass().getName(), "getDegreeFromToDir:  Unreachable?? " + fromDir + " / " + toDir);
            degrees = 0;
        }
        return degrees;
    }


    /**
     * EVEN = Left, ODD = Right
     */
    public static JigsawInterlockDirection getDirectionFromInterlockId(int interlockId) {
        // Example: id 4 gives LEFT and 7 gives RIGHT. A negative odd id yields -1 from %, which is
        // not 0, so it also maps to RIGHT.
        return interlockId % 2 == 0 ? JigsawInterlockDirection.LEFT : JigsawInterlockDirection.RIGHT;
    }

}
