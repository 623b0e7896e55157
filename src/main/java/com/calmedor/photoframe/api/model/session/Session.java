/*
 * Carries a numeric id and a list of Template objects across Android Parcel boundaries.
 * writeToParcel writes the id, then the list size, then each template's own fields. Creator reads
 * them back in that same order to rebuild an equal Session. equals and hashCode compare both
 * fields.
 */
package com.calmedor.photoframe.api.model.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmedor.photoframe.api.model.editor.Template;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Session implements Parcelable {
    /**
     * Android looks up this static field to rebuild Sessions, so its reads must stay in step with
     * writeToParcel.
     */
    public static final Parcelable.Creator<Session> CREATOR = new Session.Creator();

    private int id;

    private List<Template> templateList;


    public Session(int id, List<Template> list) {
        Intrinsics.checkNotNullParameter(list, "templateList");
        this.id = id;
        this.templateList = list;
    }

    public final int getId() {
        return this.id;
    }

    public final List getTemplateList() {
        return this.templateList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Session)) {
                return false;
            }
            Session sessionModel = (Session) other;
            if (this.id != sessionModel.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.templateList, sessionModel.templateList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the list hash with the id times 31; for id 2 and an empty list, whose List hash is
        // 1, the result is 1 + 62 = 63.
        return this.templateList.hashCode() + (this.id * 31);
    }

    @Override
    public String toString() {
        return "Session(id=" + this.id + ", templateList=" + this.templateList + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeInt(this.id);
        List<Template> list = this.templateList;
        // The size goes before the elements so createFromParcel knows how many templates to read.
        out.writeInt(list.size());
        for (Template template : list) {
            template.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            int size = parcel.readInt();
            ArrayList templates = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                // Each call reads one template's fields, so this loop must walk the parcel in the
                // same order as the write loop.
                templates.add(Template.CREATOR.createFromParcel(parcel));
            }
            return new Session(id, templates);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Session[i];
        }
    }
}
