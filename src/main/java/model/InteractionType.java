package model;

/**
 * Kinds of interaction message; the value is the list item type their delegate is registered under.
 */
public enum InteractionType {
    UNKNOWN(1), QUESTION_ECHO(2), STORY_CONTENT(3), COMMENT(4), SYSTEM(5), LIKE(6), QUESTION_TALK_ECHO(7), STORY_CONTENT_TALK(8);

    public final int value;

    InteractionType(int value) {
        this.value = value;
    }

    /** Item type for a message type code; codes the app does not know show as UNKNOWN. */
    public static int getValue(int type) {
        for (InteractionType interactionType : values()) {
            if (interactionType.value == type) {
                return type;
            }
        }
        return UNKNOWN.value;
    }
}
