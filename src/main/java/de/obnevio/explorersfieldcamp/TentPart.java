/*
 * Names the four quarters of a tent and gives each one's block offset from the front-left quarter.
 * right counts toward the facing's clockwise side, back away from the facing.
 */
package de.obnevio.explorersfieldcamp;

import net.minecraft.util.StringRepresentable;

enum TentPart implements StringRepresentable {
    FRONT_LEFT(0, 0, "front_left"),
    FRONT_RIGHT(1, 0, "front_right"),
    BACK_LEFT(0, 1, "back_left"),
    BACK_RIGHT(1, 1, "back_right");

    final int right;
    final int back;
    private final String name;

    TentPart(int right, int back, String name) {
        this.right = right;
        this.back = back;
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        // This name is the value stored in the block state's part property.
        return name;
    }
}
