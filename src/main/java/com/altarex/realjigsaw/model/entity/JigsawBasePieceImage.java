/*
 * Empty base class that the piece and interlock image types both extend.
 */
package com.altarex.realjigsaw.model.entity;

public class JigsawBasePieceImage {
}
