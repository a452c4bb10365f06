/*
 * Holds shared, stateless comparators that order quarantine rules by start or expiration time,
 * ascending or descending. Each parses the getter text with Long.valueOf. Because the getters
 * yield "0" for a missing time, such rules sort as time zero. Time text that is not a number makes
 * compare throw NumberFormatException.
 */
package com.ibm.alps.feature.quarantine_rules;

import java.util.Comparator;

public class QRuleComparatorSuite {

		public static StartTimeComparator StartTime = new StartTimeComparator();
		public static StartTimeComparatorDesc StartTime_DESC = new StartTimeComparatorDesc();
		public static ExpirationTimeComparator ExpirationTime = new ExpirationTimeComparator();
		public static ExpirationTimeComparatorDesc ExpirationTime_DESC = new ExpirationTimeComparatorDesc();

		public static class StartTimeComparator implements Comparator<QRule> {

			@Override
			public int compare(QRule o1, QRule o2) {
				
				Long ts1 = 0L;
				Long ts2 = 0L;
				ts1 = Long.valueOf(o1.getStartTime());
				ts2 = Long.valueOf(o2.getStartTime());
				return ts1.compareTo(ts2);
			}
		}
		
		public static class StartTimeComparatorDesc implements Comparator<QRule> {

			@Override
			public int compare(QRule o1, QRule o2) {
				Long ts1 = 0L;
				Long ts2 = 0L;
				ts1 = Long.valueOf(o1.getStartTime());			
				ts2 = Long.valueOf(o2.getStartTime());
				// Swapping the operands reverses the order, e.g. 5 sorts before 3.
				return ts2.compareTo(ts1);
			}
		}
		
		public static class ExpirationTimeComparator implements Comparator<QRule> {

			@Override
			public int compare(QRule o1, QRule o2) {
				Long ts1 = Long.valueOf(o1.getExpirationTime());
				Long ts2 = Long.valueOf(o2.getExpirationTime());
				return ts1.compareTo(ts2);
			}
		}

		public static class ExpirationTimeComparatorDesc implements Comparator<QRule> {

			@Override
			public int compare(QRule o1, QRule o2) {
				Long ts1 = Long.valueOf(o1.getExpirationTime());
				Long ts2 = Long.valueOf(o2.getExpirationTime());
				return ts2.compareTo(ts1);
			}
		}		
	}
