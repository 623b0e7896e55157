/*
 * Rebuilds objects from a Parcel, choosing the type by the integer given at construction. Ids 0 to
 * 13 read a tagged layout: the value taken from BroadcastRegistry.readObjectHeader bounds a loop
 * that reads one int header per field, switches on its low 16 bits, and skips ids it does not
 * handle, so absent fields keep their defaults. The other ids read plain sequential layouts, or
 * pass the parcel to a constructor that takes it. newArray follows the same id-to-type mapping so
 * that typed arrays match the objects created.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.zzs;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzmu;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.calmedor.photoframe.model.CollageData;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextFontModel;
import com.xiaopo.flying.sticker.model.TextHighlightModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each instance serves exactly one type, and both methods below switch on the same stored id, so
 * adding or moving a type means changing both switches together.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Final, so the branch an instance takes never changes; ids 0–18 and 20–27 have their own
     * branches and any other value, 19 included, falls to the AspectRatio default.
     */
    public final int toBuilder;

    public ParcelCreator(int i) {
        this.toBuilder = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.toBuilder) {
            case 0: {
                // The returned value is used as the exclusive end position of this object's
                // fields, and the loop below runs until dataPosition reaches it.
                int end = BroadcastRegistry.readObjectHeader(parcel);
                ArrayList events = null;
                Bundle bundle = null;
                // Fields may come in any order and each id may repeat; a later occurrence
                // overwrites the earlier value, and a missing id leaves the null initialised
                // above.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of a field header hold the field id.
                    char field = (char) header;
                    // For a header of 0x00080002 the cast keeps 0x0002, so the bundle branch runs,
                    // not the list branch.
                    if (field == 1) {
                        events = BroadcastRegistry.createTypedList(parcel, header, ActivityTransitionEvent.CREATOR);
                    } else if (field != 2) {
                        BroadcastRegistry.skipUnknownField(parcel, header);
                    } else {
                        bundle = BroadcastRegistry.createBundle(parcel, header);
                    }
                }
                // Called only after the loop has exited, with the same end value that bounded it.
                BroadcastRegistry.finishObject(parcel, end);
                // Either argument can still be null here when its field id never appeared in the
                // parcel.
                return new ActivityTransitionResult(events, bundle);
            }
            case 1: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        field1 = BroadcastRegistry.readInt(parcel, header);
                    } else if (field != 2) {
                        BroadcastRegistry.skipUnknownField(parcel, header);
                    } else {
                        field2 = BroadcastRegistry.readInt(parcel, header);
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                // The two ids are not passed to a constructor; they are stored straight into
                // fields a and d after a no-argument construction, so an absent id leaves 0.
                DetectedActivity detectedActivity = new DetectedActivity();
                detectedActivity.a = field1;
                detectedActivity.d = field2;
                return detectedActivity;
            }
            case 2: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                // These defaults survive only when the matching id is absent: for example, a
                // parcel holding just id 3 yields 50, Long.MAX_VALUE, Integer.MAX_VALUE, the read
                // float and true.
                long field2 = 50L;
                long field4 = Long.MAX_VALUE;
                int field5 = Integer.MAX_VALUE;
                float field3 = 0.0f;
                boolean field1 = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        field1 = BroadcastRegistry.readBoolean(parcel, header);
                    } else if (field == 2) {
                        field2 = BroadcastRegistry.readLong(parcel, header);
                    } else if (field != 3) {
                        // Ids 4 and 5 are handled in this nested switch, and its default is the
                        // only place unknown ids are skipped in this case.
                        switch (field) {
                            case 4:
                                field4 = BroadcastRegistry.readLong(parcel, header);
                                break;
                            case 5:
                                field5 = BroadcastRegistry.readInt(parcel, header);
                                break;
                            default:
                                BroadcastRegistry.skipUnknownField(parcel, header);
                                break;
                        }
                    } else {
                        field3 = BroadcastRegistry.readFloat(parcel, header);
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                // Arguments are passed in the order 2, 4, 5, 3, 1, not by ascending id, so a
                // change to the constructor must keep this mapping.
                return new zzs(field2, field4, field5, field3, field1);
            }
            case 3: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                zzno field4 = null;
                String field7 = null;
                zzbd field8 = null;
                zzbd field10 = null;
                zzbd field12 = null;
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids start at 2 here; a field with id 1 reaches the default and is skipped.
                    switch ((char) header) {
                        case 2:
                            field2 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 3:
                            field3 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 4:
                            // Nested objects are read through the CREATOR of their own class, so a
                            // zzno inside this object is parsed by the case 9 logic if
                            // zzno.CREATOR is an instance with id 9.
                            field4 = (zzno) BroadcastRegistry.createParcelable(parcel, header, zzno.CREATOR);
                            continue;
                        case 5:
                            field5 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 6:
                            field6 = BroadcastRegistry.readBoolean(parcel, header);
                            continue;
                        case 7:
                            field7 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 8:
                            field8 = (zzbd) BroadcastRegistry.createParcelable(parcel, header, zzbd.CREATOR);
                            continue;
                        case 9:
                            field9 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 10:
                            field10 = (zzbd) BroadcastRegistry.createParcelable(parcel, header, zzbd.CREATOR);
                            continue;
                        case 11:
                            field11 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 12:
                            field12 = (zzbd) BroadcastRegistry.createParcelable(parcel, header, zzbd.CREATOR);
                            continue;
                        default:
                            BroadcastRegistry.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                // The constructor takes the eleven fields in ascending id order, 2 through 12.
                return new zzae(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 4: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is kept; every other field, including a second bundle under
                    // another id, is skipped.
                    if ((char) header != 1) {
                        BroadcastRegistry.skipUnknownField(parcel, header);
                    } else {
                        bundle = BroadcastRegistry.createBundle(parcel, header);
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                return new zzaj(bundle);
            }
            case 5: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The same shape as case 4, but the bundle lives under id 2, so a parcel with
                    // the bundle under id 1 yields a null bundle here.
                    if ((char) header != 2) {
                        BroadcastRegistry.skipUnknownField(parcel, header);
                    } else {
                        bundle = BroadcastRegistry.createBundle(parcel, header);
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                return new zzbc(bundle);
            }
            case 6: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                String field2 = null;
                zzbc field3 = null;
                String field4 = null;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        field2 = BroadcastRegistry.createString(parcel, header);
                    } else if (field == 3) {
                        // The nested zbc value is parsed by whatever CREATOR zzbc exposes, which
                        // keeps this decoder independent of that object's layout.
                        field3 = (zzbc) BroadcastRegistry.createParcelable(parcel, header, zzbc.CREATOR);
                    } else if (field == 4) {
                        field4 = BroadcastRegistry.createString(parcel, header);
                    } else if (field != 5) {
                        BroadcastRegistry.skipUnknownField(parcel, header);
                    } else {
                        field5 = BroadcastRegistry.readLong(parcel, header);
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                // All four fields are optional on the wire; an absent string or nested object is
                // null and an absent long is 0.
                return new zzbd(field2, field3, field4, field5);
            }
            case 7: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                String field1 = null;
                long field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        field1 = BroadcastRegistry.createString(parcel, header);
                    } else if (field == 2) {
                        field2 = BroadcastRegistry.readLong(parcel, header);
                    } else if (field != 3) {
                        BroadcastRegistry.skipUnknownField(parcel, header);
                    } else {
                        field3 = BroadcastRegistry.readInt(parcel, header);
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                // The constructor receives the int from id 3 before the long from id 2, so the
                // argument order differs from the id order.
                return new zzmu(field1, field3, field2);
            }
            case 8: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                // These four strings default to empty rather than null, so a parcel without ids
                // 25, 26, 31 or 36 gives "" for them, while the strings below give null.
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                long field6 = 0;
                long field7 = 0;
                long field13 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field34 = 0;
                // Defaults to Integer.MIN_VALUE widened to a long, not 0, when id 11 is missing.
                long field11 = -2147483648L;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                Boolean field21 = null;
                ArrayList field23 = null;
                String field24 = null;
                String field27 = null;
                String field35 = null;
                // Ids 9 and 16 default to true and id 30 to 100, so an older parcel lacking them
                // still yields these values instead of false or 0.
                boolean field9 = true;
                boolean field10 = false;
                int field15 = 0;
                boolean field16 = true;
                boolean field18 = false;
                boolean field28 = false;
                int field30 = 100;
                int field32 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 17, 20 and 33 have no case and, like any id above 36, are skipped by the
                    // default branch.
                    switch ((char) header) {
                        case 2:
                            field2 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 3:
                            field3 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 4:
                            field4 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 5:
                            field5 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 6:
                            field6 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 7:
                            field7 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 8:
                            field8 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 9:
                            field9 = BroadcastRegistry.readBoolean(parcel, header);
                            continue;
                        case 10:
                            field10 = BroadcastRegistry.readBoolean(parcel, header);
                            continue;
                        case 11:
                            field11 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 12:
                            field12 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 13:
                            field13 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 14:
                            field14 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 15:
                            field15 = BroadcastRegistry.readInt(parcel, header);
                            continue;
                        case 16:
                            field16 = BroadcastRegistry.readBoolean(parcel, header);
                            continue;
                        case 18:
                            field18 = BroadcastRegistry.readBoolean(parcel, header);
                            continue;
                        case 19:
                            field19 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 21: {
                            // Nullable Boolean: a zero-sized field means null.
                            int size = BroadcastRegistry.readSize(parcel, header);
                            if (size == 0) {
                                field21 = null;
                                continue;
                            }
                            // A non-zero size is checked against 4, the width of the int holding
                            // the flag, and any non-zero int reads as true, so 2 yields
                            // Boolean.TRUE.
                            BroadcastRegistry.checkSize(parcel, size, 4);
                            field21 = parcel.readInt() != 0;
                            continue;
                        }
                        case 22:
                            field22 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 23:
                            // Stored as an ArrayList of strings; absent means null, not an empty
                            // list.
                            field23 = BroadcastRegistry.createStringList(parcel, header);
                            continue;
                        case 24:
                            field24 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 25:
                            field25 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 26:
                            field26 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 27:
                            field27 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 28:
                            field28 = BroadcastRegistry.readBoolean(parcel, header);
                            continue;
                        case 29:
                            field29 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 30:
                            field30 = BroadcastRegistry.readInt(parcel, header);
                            continue;
                        case 31:
                            field31 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 32:
                            field32 = BroadcastRegistry.readInt(parcel, header);
                            continue;
                        case 34:
                            field34 = BroadcastRegistry.readLong(parcel, header);
                            continue;
                        case 35:
                            field35 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        case 36:
                            field36 = BroadcastRegistry.createString(parcel, header);
                            continue;
                        default:
                            BroadcastRegistry.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                // Thirty-two values are passed in ascending id order, with the skipped ids leaving
                // no gap in the argument list.
                return new zzo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12,
                        field13, field14, field15, field16, field18, field19, field21, field22, field23, field24,
                        field25, field26, field27, field28, field29, field30, field31, field32, field34, field35,
                        field36);
            }
            case 9: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                long field3 = 0;
                // Fields 4, 5 and 8 use boxed types so that absence and an explicit null both give
                // null, which a primitive could not express.
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = BroadcastRegistry.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = BroadcastRegistry.createString(parcel, header);
                            break;
                        case 3:
                            field3 = BroadcastRegistry.readLong(parcel, header);
                            break;
                        case 4:
                            field4 = BroadcastRegistry.readLongObject(parcel, header);
                            break;
                        case 5: {
                            int size = BroadcastRegistry.readSize(parcel, header);
                            // A zero-sized field encodes null for this Float, as for the Boolean
                            // in case 8.
                            if (size == 0) {
                                field5 = null;
                                break;
                            }
                            // The size must fit one float, 4 bytes, before readFloat consumes it.
                            BroadcastRegistry.checkSize(parcel, size, 4);
                            field5 = parcel.readFloat();
                            break;
                        }
                        case 6:
                            field6 = BroadcastRegistry.createString(parcel, header);
                            break;
                        case 7:
                            field7 = BroadcastRegistry.createString(parcel, header);
                            break;
                        case 8: {
                            int size = BroadcastRegistry.readSize(parcel, header);
                            // Same nullable pattern as id 5, but for a Double.
                            if (size == 0) {
                                field8 = null;
                                break;
                            }
                            // The check uses 8 because a double takes eight bytes, twice the float
                            // width above.
                            BroadcastRegistry.checkSize(parcel, size, 8);
                            field8 = parcel.readDouble();
                            break;
                        }
                        default:
                            BroadcastRegistry.skipUnknownField(parcel, header);
                            break;
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                // Argument order follows the ids 1 through 8.
                return new zzno(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 10: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        field1 = BroadcastRegistry.readInt(parcel, header);
                    } else if (field == 2) {
                        field2 = BroadcastRegistry.readInt(parcel, header);
                    } else if (field != 3) {
                        BroadcastRegistry.skipUnknownField(parcel, header);
                    } else {
                        // The Intent is rebuilt with Intent.CREATOR, so its contents are parsed by
                        // the platform class rather than here.
                        intent = (Intent) BroadcastRegistry.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                return new zaa(field1, field2, intent);
            }
            case 11: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                ArrayList field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        field1 = BroadcastRegistry.createStringList(parcel, header);
                    } else if (field != 2) {
                        BroadcastRegistry.skipUnknownField(parcel, header);
                    } else {
                        field2 = BroadcastRegistry.createString(parcel, header);
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                // The constructor takes the string from id 2 first and the list from id 1 second.
                return new zag(field2, field1);
            }
            case 12: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                int field1 = 0;
                zat field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        field1 = BroadcastRegistry.readInt(parcel, header);
                    } else if (field != 2) {
                        BroadcastRegistry.skipUnknownField(parcel, header);
                    } else {
                        // The nested zat value is parsed by zat.CREATOR and may be null when id 2
                        // is missing.
                        field2 = (zat) BroadcastRegistry.createParcelable(parcel, header, zat.CREATOR);
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                return new zai(field1, field2);
            }
            case 13: {
                int end = BroadcastRegistry.readObjectHeader(parcel);
                int field1 = 0;
                ConnectionResult result = null;
                zav field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        field1 = BroadcastRegistry.readInt(parcel, header);
                    } else if (field == 2) {
                        result = (ConnectionResult) BroadcastRegistry.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (field != 3) {
                        BroadcastRegistry.skipUnknownField(parcel, header);
                    } else {
                        field3 = (zav) BroadcastRegistry.createParcelable(parcel, header, zav.CREATOR);
                    }
                }
                BroadcastRegistry.finishObject(parcel, end);
                // Three fields, ints and two nested parcelables, passed in id order; any of the
                // objects can be null.
                return new zak(field1, result, field3);
            }
            case 14: {
                // From here on there is no tagged header: every value is read in a fixed order
                // with no skipping, so any change in the writer's order shifts every later field.
                BadgeState$State state = new BadgeState$State(0);
                // These presets are all overwritten by reads further down, so the parcel's values
                // always win over them.
                state.S = 255;
                state.U = -2;
                state.V = -2;
                state.W = -2;
                state.d0 = true;
                // The first int read becomes field a; the Integer fields that follow are read as
                // Serializable objects and cast.
                state.a = parcel.readInt();
                // readSerializable can return null, so the boxed Integer fields may be null; a
                // value of another type makes the cast throw ClassCastException.
                state.d = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.r = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.Q = (Integer) parcel.readSerializable();
                state.R = (Integer) parcel.readSerializable();
                state.S = parcel.readInt();
                state.T = parcel.readString();
                state.U = parcel.readInt();
                state.V = parcel.readInt();
                state.W = parcel.readInt();
                state.Y = parcel.readString();
                state.Z = parcel.readString();
                state.a0 = parcel.readInt();
                state.c0 = (Integer) parcel.readSerializable();
                state.e0 = (Integer) parcel.readSerializable();
                state.f0 = (Integer) parcel.readSerializable();
                state.g0 = (Integer) parcel.readSerializable();
                state.h0 = (Integer) parcel.readSerializable();
                state.i0 = (Integer) parcel.readSerializable();
                state.j0 = (Integer) parcel.readSerializable();
                state.m0 = (Integer) parcel.readSerializable();
                state.k0 = (Integer) parcel.readSerializable();
                state.l0 = (Integer) parcel.readSerializable();
                // Replaces the true preset above with whatever Boolean the parcel holds, which may
                // be null.
                state.d0 = (Boolean) parcel.readSerializable();
                // The Locale is read between the two Boolean values, matching its place in the
                // sequence, not its place among the field names.
                state.X = (Locale) parcel.readSerializable();
                state.n0 = (Boolean) parcel.readSerializable();
                return state;
            }
            case 15: {
                // The entry count comes first, followed by a full key array and then a full value
                // array.
                int size = parcel.readInt();
                SparseBooleanArray array = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                // readIntArray and readBooleanArray fill arrays that are already allocated, so the
                // lengths written in the parcel must equal size.
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // For size 2, keys [5, 9] and values [true, false], this puts 5→true then 9→false;
                // with a duplicate key the later put replaces the earlier value.
                for (int index = 0; index < size; index++) {
                    array.put(keys[index], values[index]);
                }
                return array;
            }
            case 16: {
                int size = parcel.readInt();
                // The same layout as case 15, but the values are ints read with a second
                // readIntArray.
                SparseIntArray array = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                for (int index = 0; index < size; index++) {
                    array.put(keys[index], values[index]);
                }
                return array;
            }
            case 17:
                // Counter, PerfSession and AspectRatio read their own layouts through constructors
                // that take the parcel.
                return new Counter(parcel);
            case 18: {
                Trace trace;
                // Inside this case toBuilder is 18, so the first branch is the one taken and the
                // trace is built with false.
                switch (this.toBuilder) {
                    case 18:
                        trace = new Trace(parcel, false);
                        break;
                    default:
                        trace = new Trace(parcel, true);
                        break;
                }
                return trace;
            }
            case 20:
                return new PerfSession(parcel);
            case 21:
                // The first long read is the first constructor argument, since Java evaluates
                // arguments from left to right.
                return new Timer(parcel.readLong(), parcel.readLong());
            case 22:
                NullCheck.checkParameter("parcel", parcel);
                // Each boolean travels as an int, where any non-zero value is true; the eight
                // reads run left to right in the order the writer used.
                return new CollageData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
                        parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
            case 23:
                NullCheck.checkParameter("parcel", parcel);
                // The list is read with createStringArrayList, so it comes back as an ArrayList of
                // strings.
                return new ColorGradient(parcel.readString(), parcel.createStringArrayList());
            case 24:
                NullCheck.checkParameter("parcel", parcel);
                // The Bitmap is read with PresetModel's class loader, and the twenty values that
                // follow are consumed strictly left to right, so the writer must emit them in
                // exactly this sequence.
                return new PresetModel(parcel.readString(), parcel.readString(),
                        (Bitmap) parcel.readParcelable(PresetModel.class.getClassLoader()),
                        parcel.createFloatArray(), parcel.createFloatArray(), parcel.readFloat(),
                        parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                        parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readFloat(),
                        parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0,
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 25:
                NullCheck.checkParameter("parcel", parcel);
                // A font name string followed by one int.
                return new TextFontModel(parcel.readString(), parcel.readInt());
            case 26: {
                NullCheck.checkParameter("parcel", parcel);
                ArrayList firstList;
                // A leading int acts as a presence flag: 0 gives a null list, anything else is
                // followed by a count and that many ints.
                if (parcel.readInt() == 0) {
                    firstList = null;
                } else {
                    int size = parcel.readInt();
                    firstList = new ArrayList(size);
                    // For a flag of 1 and a count of 3 followed by 4, 7 and 9, the list becomes
                    // [4, 7, 9]; a negative count makes the ArrayList constructor throw.
                    for (int index = 0; index != size; index++) {
                        firstList.add(Integer.valueOf(parcel.readInt()));
                    }
                }
                ArrayList secondList;
                // The second list is read with the same flag, count and values layout, straight
                // after the first.
                if (parcel.readInt() == 0) {
                    secondList = null;
                } else {
                    int size = parcel.readInt();
                    secondList = new ArrayList(size);
                    for (int index = 0; index != size; index++) {
                        secondList.add(Integer.valueOf(parcel.readInt()));
                    }
                }
                // Both lists may be null independently when their flags were 0.
                return new TextHighlightModel(firstList, secondList);
            }
            case 27:
                NullCheck.checkParameter("parcel", parcel);
                // The first ColorGradient has no presence flag and is always read inline, while
                // the later three gradients, the highlight and the preset each start with an int
                // flag where 0 means null; the two alignment values arrive as strings and are
                // turned back with valueOf.
                return new TextStickerModel(parcel.readString(), parcel.readString(), parcel.readString(),
                        (ColorGradient) ColorGradient.CREATOR.createFromParcel(parcel), parcel.readFloat(),
                        parcel.readFloat(), parcel.readString(), StickerAlignment.valueOf(parcel.readString()),
                        TextAlignment.valueOf(parcel.readString()), parcel.readFloat(), parcel.readFloat(),
                        (ColorGradient) (parcel.readInt() == 0 ? null : ColorGradient.CREATOR.createFromParcel(parcel)),
                        parcel.readFloat(), parcel.readFloat(),
                        (ColorGradient) (parcel.readInt() == 0 ? null : ColorGradient.CREATOR.createFromParcel(parcel)),
                        parcel.readFloat(), parcel.readFloat(),
                        (ColorGradient) (parcel.readInt() == 0 ? null : ColorGradient.CREATOR.createFromParcel(parcel)),
                        parcel.readFloat(), parcel.readFloat(),
                        (TextHighlightModel) (parcel.readInt() == 0 ? null : TextHighlightModel.CREATOR.createFromParcel(parcel)),
                        parcel.readInt(),
                        (PresetModel) (parcel.readInt() == 0 ? null : PresetModel.CREATOR.createFromParcel(parcel)),
                        parcel.readFloat(), parcel.readFloat());
            default:
                // Any id not matched above, such as 19, falls here and yields an AspectRatio.
                return new AspectRatio(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The cases mirror createFromParcel one to one, so the array type always matches the
        // objects that are created.
        switch (this.toBuilder) {
            case 0:
                return new ActivityTransitionResult[i];
            case 1:
                return new DetectedActivity[i];
            case 2:
                return new zzs[i];
            case 3:
                return new zzae[i];
            case 4:
                return new zzaj[i];
            case 5:
                return new zzbc[i];
            case 6:
                return new zzbd[i];
            case 7:
                return new zzmu[i];
            case 8:
                return new zzo[i];
            case 9:
                return new zzno[i];
            case 10:
                return new zaa[i];
            case 11:
                return new zag[i];
            case 12:
                return new zai[i];
            case 13:
                return new zak[i];
            case 14:
                return new BadgeState$State[i];
            case 15:
                return new ParcelableSparseBooleanArray[i];
            case 16:
                return new ParcelableSparseIntArray[i];
            case 17:
                return new Counter[i];
            case 18: {
                Trace[] traces;
                // Both branches create a Trace array of the same length, so the result does not
                // depend on which branch runs.
                switch (this.toBuilder) {
                    case 18:
                        traces = new Trace[i];
                        break;
                    default:
                        traces = new Trace[i];
                        break;
                }
                return traces;
            }
            case 20:
                return new PerfSession[i];
            case 21:
                return new Timer[i];
            case 22:
                return new CollageData[i];
            case 23:
                return new ColorGradient[i];
            case 24:
                return new PresetModel[i];
            case 25:
                return new TextFontModel[i];
            case 26:
                return new TextHighlightModel[i];
            case 27:
                return new TextStickerModel[i];
            // Matches the default of createFromParcel, so any unlisted id, 19 included, gets an
            // AspectRatio array.
            default:
                return new AspectRatio[i];
        }
    }
}
