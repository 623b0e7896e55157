/*
 * Holds three int codes, NONE 0, UPDATE 1 and UPDATE_NO_RESET 2, plus one INSTANCE built in the
 * static initializer.
 */
package com.calmedor.photoframe.api.model;

public final class TypeEquals {

    public static final TypeEquals INSTANCE;

    public static final int NONE = 0;

    public static final int UPDATE = 1;

    public static final int UPDATE_NO_RESET = 2;

    static {
        TypeEquals iNSTANCE = new TypeEquals();
        INSTANCE = iNSTANCE;
    }

}
