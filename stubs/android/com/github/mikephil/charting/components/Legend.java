// Stand-in for MPAndroidChart's components.Legend (com.github.mikephil:MPAndroidChart 3.1, not
// served). The app only switches it off; this stand-in keeps the setting and draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
