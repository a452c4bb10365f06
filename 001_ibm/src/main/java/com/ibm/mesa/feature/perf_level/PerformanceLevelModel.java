package com.ibm.mesa.feature.perf_level;

/**
 * A helper model for the Performance Level page, carrying the licensed maximum level along with the current level.
 */
public class PerformanceLevelModel {
    /**
     * level starts at 0, and performanceLevelCount stays null until the servlet sets it.
     */
    public Long level;
    public Long performanceLevelCount;

    public PerformanceLevelModel() {
        this.level = 0L;
    }
}
