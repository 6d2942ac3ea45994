/*
 * Stand-in for Realm's list field type (see Realm): a plain list, which Simple XML also creates.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
