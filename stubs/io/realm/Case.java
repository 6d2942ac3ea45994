/*
 * Stand-in for Realm's string matching modes (see Realm).
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
