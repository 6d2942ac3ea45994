/*
 * Stand-in for Realm's query (see Realm): filters the stored objects by a field's value.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        objects.removeIf(object -> !value.equals(Realm.value(object, field)));
        return this;
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        objects.removeIf(object -> {
            Object text = Realm.value(object, field);
            // Case folding here uses toLowerCase, so Cyrillic is included; Realm folds case for
            // Latin-1 letters only.
            return text == null || (casing == Case.INSENSITIVE
                    ? !text.toString().toLowerCase().contains(value.toLowerCase())
                    : !text.toString().contains(value));
        });
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(new ArrayList<>(objects));
    }
}
