/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.cyrimex.electronics;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.cyrimex.electronics.permission.C2D_MESSAGE";
  }
}
