/*
 * Holds a user, title, button text, header and two click listeners, all public and mutable. equals
 * and hashCode split their work. equalsHeaderFields and hashCodeHeaderFields cover header, user
 * and headerClickListener, and the public methods add title, btnText and btnClickListener. Both
 * sides therefore cover the same six fields, so two equal instances get the same hash. toString
 * prints only title, btnText and btnClickListener, plus a fixed detail text.
 */
package app.ui.commit;

import android.view.View;

import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;

public final class CommitTitle {
    public CurrentUserInfo user;
    public String title;
    public String btnText;
    public View.OnClickListener headerClickListener;
    public String header;

    public View.OnClickListener btnClickListener;

    /**
     * Compares header, user and headerClickListener in that order, null-safely: two nulls count as
     * equal, and a null against a non-null does not.
     */
    public final boolean equalsHeaderFields(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CommitTitle)) {
            return false;
        } else {
            final CommitTitle other = (CommitTitle)o;
            // Breaking out of the labelled block means the headers matched; reaching the return
            // below it means they differ.
            label85: {
                Object this$header = this.header;
                Object other$header = other.header;
                if (this$header == null) {
                    if (other$header == null) {
                        break label85;
                    }
                } else if (this$header.equals(other$header)) {
                    break label85;
                }

                return false;
            }

            Object this$user = this.user;

            Object other$user = other.user;
            if (this$user == null) {
                if (other$user != null) {
                    return false;
                }
            } else if (!this$user.equals(other$user)) {
                return false;
            }

            Object this$headerClickListener = this.headerClickListener;
            Object other$headerClickListener = other.headerClickListener;
            if (this$headerClickListener == null) {
                if (other$headerClickListener != null) {
                    return false;
                }
            } else if (!this$headerClickListener.equals(other$headerClickListener)) {
                return false;
            }

            return true;
        }
    }

    public final int hashCodeHeaderFields() {
        // Uses 59 as the multiplier and 43 for a null field; with all three fields null the result
        // is ((1*59+43)*59+43)*59+43 = 357642.
        int result = 1;
        Object header = this.header;
        result = result * 59 + (header == null ? 43 : header.hashCode());
        Object user = this.user;
        result = result * 59 + (user == null ? 43 : user.hashCode());
        Object headerClickListener = this.headerClickListener;
        result = result * 59 + (headerClickListener == null ? 43 : headerClickListener.hashCode());
        return result;
    }

    @java.lang.Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CommitTitle)) {
            return false;
        } else {
            final CommitTitle other = (CommitTitle)o;
            if (!this.equalsHeaderFields(o)) {
                return false;
            }
            if (this.title == null ? other.title != null : !this.title.equals(other.title)) {
                return false;
            }
            if (this.btnText == null ? other.btnText != null : !this.btnText.equals(other.btnText)) {
                return false;
            }
            if (this.btnClickListener == null ? other.btnClickListener != null : !this.btnClickListener.equals(other.btnClickListener)) {
                return false;
            }
            return true;
        }
    }

    @java.lang.Override
    public final int hashCode() {
        int result = hashCodeHeaderFields();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        // hash of the constant detail text "想法"
        result = result * 59 + 797250;
        result = result * 59 + (btnText == null ? 43 : btnText.hashCode());
        result = result * 59 + (btnClickListener == null ? 43 : btnClickListener.hashCode());
        return result;
    }

    @java.lang.Override
    public final String toString() {
        // header, user and headerClickListener are left out of this text even though equals
        // compares them.
        return "SingleTitleCommitAdapter.CommitTitle(title=" + title + ", detail=" + "想法" + ", btnText=" + btnText + ", btnClickListener=" + btnClickListener + ")";
    }
}
