package com.pelravia.triumph.config;

/**
 * The main config file, read with Gson: the advancement tab order and whether the tabs can be
 * dragged.
 */
public class MainConfig
{
	/**
	 * Root advancement ids shown first, in this order; null leaves every tab in alphabetical order.
	 */
	private String[] pageOrder = null;
	private boolean allowDragging = false;

	public String[] getPageOrder()
	{
		return this.pageOrder;
	}

	public boolean allowDragging()
	{
		return this.allowDragging;
	}
}
