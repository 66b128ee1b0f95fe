package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend; the plain chart draws no legend, it only keeps the flag.
 */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
