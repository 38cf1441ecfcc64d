// Stand-in for XCL-Charts (org.xclcharts, in no registry): the enum of slice label styles.
package org.xclcharts.renderer;

public class XEnum {
    public enum SliceLabelStyle {
        INSIDE, OUTSIDE, BROKENLINE, HIDE
    }
}
