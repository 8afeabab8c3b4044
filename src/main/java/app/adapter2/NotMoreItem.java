/*
 * Immutable row item carrying a title, with equality and hash based only on that title.
 */
package app.adapter2;

import session.UserSession;

public final class NotMoreItem {
    public final String title;

    public NotMoreItem(String str) {
        this.title = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotMoreItem)) {
            return false;
        }
        NotMoreItem other = (NotMoreItem) obj;
        other.getClass();
        // The title is dereferenced without a null check, so it must be non-null for equals and
        // hashCode to work.
        if (!this.title.equals(other.title)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For title "a", whose hash is 97, this gives (97+59)*59+43 = 9247.
        return (this.title.hashCode() + 59) * 59 + 43;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The listener part of the text always reads null.
        return UserSession.appendAll(new StringBuilder("NotMoreAdapter.NotMore(title="), this.title, ", clickListener=null)");
    }
}
