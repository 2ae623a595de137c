/* Stand-in for the chart library com.github.mikephil.charting (2.x API), which is not served
 * here: the legend, which shows the data set's label with a colour square before it. */
package com.github.mikephil.charting.components;

public class Legend {

    /**
     * Only two positions exist here, while the library's enum has more, such as RIGHT_OF_CHART.
     */
    public enum LegendPosition { BELOW_CHART_LEFT, ABOVE_CHART_CENTER }

    private boolean enabled = true, wordWrap = false;
    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private float textSize = 10f, formSize = 8f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    /** The size of the colour square; 0 shows the label alone. */
    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrap;
    }
}
