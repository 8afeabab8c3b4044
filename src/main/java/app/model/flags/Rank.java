/*
 * Ordered levels 0 to 10, each with a strict flag, plus a covers test between two of them. values
 * holds twelve instances: index i has rank i, except that rank 10 appears twice, non-strict at 10
 * and strict at 11.
 */
package app.model.flags;

public final class Rank {
    /**
     * Initializers run in textual order, so NONE is set before the static block and ranks[0] is
     * never null.
     */
    public static final Rank NONE = new Rank(0, false);
    public static final Rank SOFT, MEDIUM, HARD, FIXED;
    public static final Rank[] values;

    static {
        Rank[] ranks = new Rank[12];
        Rank rank1 = new Rank(1, true);
        SOFT = new Rank(2, false);
        Rank rank3 = new Rank(3, true);
        MEDIUM = new Rank(4, false);
        Rank rank5 = new Rank(5, true);
        HARD = new Rank(6, false);
        Rank rank7 = new Rank(7, true);
        Rank rank8 = new Rank(8, false);
        FIXED = new Rank(9, true);
        Rank rank10 = new Rank(10, false);
        Rank rank10Strict = new Rank(10, true);

        ranks[0] = NONE;
        ranks[1] = rank1;
        ranks[2] = SOFT;
        ranks[3] = rank3;
        ranks[4] = MEDIUM;
        ranks[5] = rank5;
        ranks[6] = HARD;
        ranks[7] = rank7;
        ranks[8] = rank8;
        ranks[9] = FIXED;
        ranks[10] = rank10;
        ranks[11] = rank10Strict;
        values = ranks;
    }

    public final int rank;
    public final boolean strict;

    public Rank(int rank, boolean strict) {
        this.rank = rank;
        this.strict = strict;
    }

    // Lower ranks cover higher ones; an equal rank only counts when not strict or when this is FIXED
    public final boolean covers(Rank other) {
        // Worked cases: SOFT covers rank 3 and covers itself, rank 3 does not cover itself, and
        // FIXED does; FIXED is matched by identity, so a separately built Rank(9, true) gets no
        // such exception.
        int otherRank = other.rank;
        return this.rank < otherRank || (!this.strict || FIXED == this) && this.rank == otherRank;
    }
}
