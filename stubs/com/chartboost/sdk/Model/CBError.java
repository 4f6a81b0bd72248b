// Stand-in for Chartboost's error type.
package com.chartboost.sdk.Model;

public class CBError {
	/**
	 * Empty here; Chartboost defines error values.
	 */
	public enum CBImpressionError {
	}
}
