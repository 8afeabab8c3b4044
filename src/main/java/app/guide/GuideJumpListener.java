package app.guide;

/** The jump a guide banner's start button makes: which screen opens, and from which guide. */
public interface GuideJumpListener {
}
