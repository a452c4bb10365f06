/*
 * Supplies ready-made ascending and descending orderings of routes by network, gateway, metric or
 * device, each held in a shared static instance so a caller can pick one without building it. Each
 * descending comparator mirrors its ascending partner by swapping the operands. The network and
 * device comparisons call compareTo directly, so both routes must carry a non-null value there.
 */
package com.ibm.mesa.feature.route;

import com.ibm.alps.jaxb.route.v2_0.RouteType;

import java.util.Comparator;

class RouteComparator {
	/**	------------------------------------------------------------------------------------------------------------ network ---------------------------  */
	public static NetworkComparator	Network	= new NetworkComparator();

	public static class NetworkComparator implements Comparator<RouteType> {
		@Override
		public int compare(RouteType lhs, RouteType rhs) {
			return lhs.getNetwork().compareTo(rhs.getNetwork());
		}
	}

	public static NetworkComparatorDesc	NetworkDesc	= new NetworkComparatorDesc();

	public static class NetworkComparatorDesc implements Comparator<RouteType> {
		@Override
		public int compare(RouteType lhs, RouteType rhs) {
			return rhs.getNetwork().compareTo(lhs.getNetwork());
		}
	}

	/**	------------------------------------------------------------------------------------------------------------ gateway ---------------------------  */
	public static GatewayComparator	Gateway	= new GatewayComparator();

	public static class GatewayComparator implements Comparator<RouteType> {
		@Override
		public int compare(RouteType lhs, RouteType rhs) {
			String lStr = lhs.getGateway();
			String rStr = rhs.getGateway();
			// Routes with no gateway sort after every route that has one, and two missing gateways
			// compare equal.
			if (lStr == null) return rStr == null ? 0 : +1;
			else if (rStr == null) return -1;
			else return lStr.compareTo(rStr);
		}
	}

	public static GatewayComparatorDesc	GatewayDesc	= new GatewayComparatorDesc();

	public static class GatewayComparatorDesc implements Comparator<RouteType> {
		@Override
		public int compare(RouteType lhs, RouteType rhs) {
			String lStr = lhs.getGateway();
			String rStr = rhs.getGateway();
			// Reverse of the ascending rule: routes with no gateway come first here, and present
			// gateways run in reverse string order.
			if (lStr == null) return rStr == null ? 0 : -1;
			else if (rStr == null) return +1;
			else return rStr.compareTo(lStr);
		}
	}

	/**	------------------------------------------------------------------------------------------------------------ metric ---------------------------  */
	public static MetricComparator	Metric	= new MetricComparator();

	public static class MetricComparator implements Comparator<RouteType> {
		@Override
		public int compare(RouteType lhs, RouteType rhs) {
			long l = lhs.getMetric();
			long r = rhs.getMetric();
			// Both metrics are narrowed to int before subtracting, and the sign of the difference
			// gives the order, e.g. metrics 10 and 20 give -10, placing 10 first.
			return (int) l - (int) r;
		}
	}

	public static MetricComparatorDesc	MetricDesc	= new MetricComparatorDesc();

	public static class MetricComparatorDesc implements Comparator<RouteType> {
		@Override
		public int compare(RouteType lhs, RouteType rhs) {
			long l = lhs.getMetric();
			long r = rhs.getMetric();
			return (int) r - (int) l;
		}
	}

	/**	------------------------------------------------------------------------------------------------------------ device ---------------------------  */
	public static DeviceComparator		Device				= new DeviceComparator();

	public static class DeviceComparator implements Comparator<RouteType>{
		@Override
		public int compare(RouteType lhs, RouteType rhs) {
			// Same plain string order as network, so each route needs a non-null device.
			return lhs.getDevice().compareTo(rhs.getDevice());
		}
	}

	public static DeviceComparatorDesc	DeviceDesc		= new DeviceComparatorDesc();

	public static class DeviceComparatorDesc implements Comparator<RouteType>{
		@Override
		public int compare(RouteType lhs, RouteType rhs) {
			return rhs.getDevice().compareTo(lhs.getDevice());
		}
	}
}
