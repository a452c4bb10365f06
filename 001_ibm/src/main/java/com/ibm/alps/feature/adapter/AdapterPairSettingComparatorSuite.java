/*
 * Supplies ready-made ascending and descending Comparator instances for sorting AdapterPairSetting
 * objects by one column each. Each Desc class swaps the operands of its ascending twin, but the
 * Enable and address comparators add their own tie-breaks. Fields the constructor may leave unset
 * are read through the null-safe *Value getters, so they compare as "". Card ID, fail mode,
 * speed/duplex, inspection mode and MTU are compared directly and must be non-null. The comparator
 * classes have no fields, so the shared static instances can be reused across sorts.
 */
package com.ibm.alps.feature.adapter;

/**
 * Each public static field is one shared instance; callers pick a column by field name and take
 * the _DESC twin for reverse order.
 */
public class AdapterPairSettingComparatorSuite {
	
	public static CardIDComparator CardID = new CardIDComparator();
    public static CardIDComparatorDesc CardID_DESC = new CardIDComparatorDesc();
    
	
	public static EnableComparator Enable = new EnableComparator();
    public static EnableComparatorDesc Enable_DESC = new EnableComparatorDesc();
    
    public static InspectionSettingComparator InspectionSetting = new InspectionSettingComparator();
	public static InspectionSettingComparatorDesc InspectionSetting_DESC = new InspectionSettingComparatorDesc();
	
	public static UnanalyzedPolicyComparator UnanalyzedPolicy = new UnanalyzedPolicyComparator();
	public static UnanalyzedPolicyComparatorDesc UnanalyzedPolicy_DESC = new UnanalyzedPolicyComparatorDesc();
	
	public static FailModeComparator FailMode = new FailModeComparator();
    public static FailModeComparatorDesc FailMode_DESC = new FailModeComparatorDesc();
	
	public static Port1KillDestinationComparator Port1KillDestination = new Port1KillDestinationComparator();
    public static Port1KillDestinationComparatorDesc Port1KillDestination_DESC = new Port1KillDestinationComparatorDesc();    
	
    public static Port2KillDestinationComparator Port2KillDestination = new Port2KillDestinationComparator();
    public static Port2KillDestinationComparatorDesc Port2KillDestination_DESC = new Port2KillDestinationComparatorDesc();    
    
    public static SpeedDuplexSettings1Comparator SpeedDuplexSettings1 = new SpeedDuplexSettings1Comparator();
    public static SpeedDuplexSettings1ComparatorDesc SpeedDuplexSettings1_DESC = new SpeedDuplexSettings1ComparatorDesc();
    
    public static SpeedDuplexSettings2Comparator SpeedDuplexSettings2 = new SpeedDuplexSettings2Comparator();
    public static SpeedDuplexSettings2ComparatorDesc SpeedDuplexSettings2_DESC = new SpeedDuplexSettings2ComparatorDesc();    
    
    public static PropagateLinkComparator PropagateLink = new PropagateLinkComparator();
    public static PropagateLinkComparatorDesc PropagateLink_DESC = new PropagateLinkComparatorDesc();
    
    public static Address4Comparator Address4 = new Address4Comparator();
    public static Address4ComparatorDesc Address4_DESC = new Address4ComparatorDesc();    
    
    public static Address6Comparator Address6 = new Address6Comparator();
    public static Address6ComparatorDesc Address6_DESC = new Address6ComparatorDesc();
    
    public static MtuComparator Mtu = new MtuComparator();
    public static MtuComparatorDesc Mtu_DESC = new MtuComparatorDesc();    
	
	/**
	 * Plain String order on card ID, so a hypothetical "card10" sorts before "card2" because '1'
	 * precedes '2'.
	 */
	public static class CardIDComparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			return o1.getCardID().compareTo(o2.getCardID());
        }
	}
    
	public static class CardIDComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o2.getCardID().compareTo(o1.getCardID());
        }
    }    
	
	/**
	 * Disabled pairs sort before enabled ones, since false counts as lower; pairs with equal flags
	 * fall back to ascending card ID.
	 */
	public static class EnableComparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			if (o1.isEnable() == true && o2.isEnable() == false)
				return 1;
			else if (o1.isEnable() == false && o2.isEnable() == true)
				return -1;
			else
				return o1.getCardID().compareTo(o2.getCardID());
        }
	}
    
	/**
	 * Enabled pairs come first and ties fall back to descending card ID, making this the exact
	 * reverse of EnableComparator.
	 */
	public static class EnableComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            if (o2.isEnable() == true && o1.isEnable() == false)
                return 1;
            else if (o2.isEnable() == false && o1.isEnable() == true)
                return -1;
            else
                return o2.getCardID().compareTo(o1.getCardID());
        }
    }
    
	/**
	 * Compares the inspection mode objects themselves, not their value() strings or the
	 * inspectionSetting map, so the order is whatever InspectionModeType's compareTo defines.
	 */
	public static class InspectionSettingComparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			return o1.getInspectionMode().compareTo(o2.getInspectionMode());
        }
	}   
	
	public static class InspectionSettingComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o2.getInspectionMode().compareTo(o1.getInspectionMode());
        }
    }
    
	/**
	 * Uses getUnanalyzedPolicyValue, so a pair whose policy is null compares as "" and sorts ahead
	 * of any pair with a policy set.
	 */
	public static class UnanalyzedPolicyComparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			return o1.getUnanalyzedPolicyValue().compareTo(o2.getUnanalyzedPolicyValue());
        }
	}	
    
	/**
	 * Reverse of the ascending form, so pairs with an empty policy sort last.
	 */
	public static class UnanalyzedPolicyComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o2.getUnanalyzedPolicyValue().compareTo(o1.getUnanalyzedPolicyValue());
        }
    }
    
	/**
	 * Reads failMode directly; after construction it holds either "Auto" or the source's value,
	 * and that value must be non-null for compareTo.
	 */
	public static class FailModeComparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			return o1.getFailMode().compareTo(o2.getFailMode());
        }
	}    
    
	public static class FailModeComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o2.getFailMode().compareTo(o1.getFailMode());
        }
    }    
    
	/**
	 * Port 1 kill destination through its null-safe value, so pairs with a null destination sort
	 * first.
	 */
	public static class Port1KillDestinationComparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			return o1.getPort1KillDestinationValue().compareTo(o2.getPort1KillDestinationValue());
        }
	}    
    
	/**
	 * Reversed, so pairs with a null port 1 destination sort last.
	 */
	public static class Port1KillDestinationComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o2.getPort1KillDestinationValue().compareTo(o1.getPort1KillDestinationValue());
        }
    }    
   
    
	/**
	 * Same rule as for port 1, applied to the port 2 kill destination.
	 */
	public static class Port2KillDestinationComparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			return o1.getPort2KillDestinationValue().compareTo(o2.getPort2KillDestinationValue());
        }
	}	
    
	public static class Port2KillDestinationComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o2.getPort2KillDestinationValue().compareTo(o1.getPort2KillDestinationValue());
        }
    } 
    
	/**
	 * Speed/duplex strings compare lexicographically, so "1000F" sorts before "100F" ('0' precedes
	 * 'F'), and "Auto" sorts after every numeric mode because 'A' follows the digits.
	 */
	public static class SpeedDuplexSettings1Comparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			return o1.getSpeedDuplexSettings1().compareTo(o2.getSpeedDuplexSettings1());
        }
	}    
    
	public static class SpeedDuplexSettings1ComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o2.getSpeedDuplexSettings1().compareTo(o1.getSpeedDuplexSettings1());
        }
    }   
    
	/**
	 * Same lexicographic order for port 2; this value must be non-null as well.
	 */
	public static class SpeedDuplexSettings2Comparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			return o1.getSpeedDuplexSettings2().compareTo(o2.getSpeedDuplexSettings2());
        }
	}	
    
	public static class SpeedDuplexSettings2ComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o2.getSpeedDuplexSettings2().compareTo(o1.getSpeedDuplexSettings2());
        }
    }	   
    
	/**
	 * Null becomes "", and "Auto" sorts before "false" and "true" because uppercase letters
	 * precede lowercase.
	 */
	public static class PropagateLinkComparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			return o1.getPropagateLinkValue().compareTo(o2.getPropagateLinkValue());
        }
	}	
    
	public static class PropagateLinkComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o2.getPropagateLinkValue().compareTo(o1.getPropagateLinkValue());
        }
    }	    
    
	
	public static class Address4Comparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			String addr1 = o1.getAddress4();
			String addr2 = o2.getAddress4();
			
			if (addr1 != null && addr2 == null)
                return 1;
            else if (addr1 == null && addr2 != null)
                return -1;
            else if (addr1 != null && addr2 != null)
            	return addr1.compareTo(addr2);
            else
            	return o1.getCardID().compareTo(o2.getCardID());	
        }
	}

	/**
	 * Addresses are reversed and missing ones placed last, but when both are missing the tie-break
	 * stays ascending card ID rather than being reversed.
	 */
	public static class Address4ComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            String addr1 = o1.getAddress4();
            String addr2 = o2.getAddress4();
            
            if (addr2 != null && addr1 == null)
                return 1;
            else if (addr2 == null && addr1 != null)
                return -1;
            else if (addr1 != null && addr2 != null)
                return addr2.compareTo(addr1);
            else
                return o1.getCardID().compareTo(o2.getCardID());   
        }
    }
    
	/**
	 * Same three-way rule for IPv6 addresses; string order isn't numeric order, so "2001:db8::10"
	 * sorts before "2001:db8::9".
	 */
	public static class Address6Comparator implements java.util.Comparator<AdapterPairSetting> {
		@Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
			String addr1 = o1.getAddress6();
			String addr2 = o2.getAddress6();
			
			if (addr1 != null && addr2 == null)
                return 1;
            else if (addr1 == null && addr2 != null)
                return -1;
            else if (addr1 != null && addr2 != null)
                return addr1.compareTo(addr2);
            else
                return o1.getCardID().compareTo(o2.getCardID());            
        }
	}	
    
	/**
	 * Reversed, with missing addresses last and the same ascending card-ID tie-break when both are
	 * missing.
	 */
	public static class Address6ComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            String addr1 = o1.getAddress6();
            String addr2 = o2.getAddress6();
            
            if (addr2 != null && addr1 == null)
                return 1;
            else if (addr2 == null && addr1 != null)
                return -1;
            else if (addr1 != null && addr2 != null)
                return addr2.compareTo(addr1);
            else
                return o1.getCardID().compareTo(o2.getCardID());            
        }
    }
    
    /**
     * Compares MTU values through their own compareTo; getMTU must return non-null for both pairs.
     */
    public static class MtuComparator implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o1.getMTU().compareTo(o2.getMTU());
        }
    } 
    
    /**
     * Reversed operands, so the largest MTU comes first.
     */
    public static class MtuComparatorDesc implements java.util.Comparator<AdapterPairSetting> {
        @Override
        public int compare(AdapterPairSetting o1, AdapterPairSetting o2)
        {
            return o2.getMTU().compareTo(o1.getMTU());
        }
    }     
    
    
}
