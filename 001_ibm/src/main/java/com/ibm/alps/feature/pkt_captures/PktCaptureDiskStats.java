package com.ibm.alps.feature.pkt_captures;

/**
 * Represents information about a packet captures disk stats
 */
public class PktCaptureDiskStats {
	/** Maximum bytes as raw bytes */
	public Long bytesMaxRaw;
	
	/** Used bytes as raw bytes */
	public Long bytesUsedRaw;
	
	/** Percent bytes used rounded (max==0 means results equal 100%) */
	public Integer bytesPercent;
	
	/** Maximum files as an int */
	public Integer filesMaxRaw;
	
	/** Used files as an int */
	public Integer filesUsedRaw;
		
	/** Percent files used rounded (max==0 means results equal 100%) */
	public Integer filesPercent;

	/**
	 * Construct pktCaptureDiskStats
	 */
	public PktCaptureDiskStats(Long bytesMaxRaw, Long bytesUsedRaw, Integer filesMaxRaw,
			Integer filesUsedRaw) {
		// Arguments must not be null, because the max values are unboxed in the zero checks below.
		this.bytesMaxRaw = bytesMaxRaw;
		this.bytesUsedRaw = bytesUsedRaw;
		this.filesMaxRaw = filesMaxRaw;
		this.filesUsedRaw = filesUsedRaw;
		
		// Percentages
		if (this.bytesMaxRaw != 0) {
			// Float division, then rounding: 1 of 3 used gives 33.3, so 33, and 2 of 3 gives 67.
			this.bytesPercent = Math.round((float)(this.bytesUsedRaw) * 100 / (this.bytesMaxRaw));
		} else {
			// A zero maximum reports 100% instead of dividing by zero.
			this.bytesPercent = 100;
		}
		
		if (this.filesMaxRaw != 0) {
			this.filesPercent = Math.round((float)(this.filesUsedRaw) * 100 / (this.filesMaxRaw));
		} else {
			this.filesPercent = 100;
		}
	}
}
