/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: where the x labels go and how much room each keeps from the last one drawn. */
package com.github.mikephil.charting.components;

public class XAxis {

    /**
     * Only TOP and BOTTOM exist here, while the library also has BOTH_SIDED and inside positions.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private int spaceBetweenLabels = 4;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** The room, in characters, kept between two labels; labels that would crowd are skipped. */
    public void setSpaceBetweenLabels(int characters) {
        spaceBetweenLabels = characters;
    }

    public int getSpaceBetweenLabels() {
        return spaceBetweenLabels;
    }
}
