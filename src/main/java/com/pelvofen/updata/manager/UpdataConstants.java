/*
 * Holds the update module's debug switch, fixed to false.
 */
package com.pelvofen.updata.manager;

public class UpdataConstants {

	public static final boolean DEBUG = false;
}
