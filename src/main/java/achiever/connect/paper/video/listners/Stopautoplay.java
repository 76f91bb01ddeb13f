package achiever.connect.paper.video.listners;

/**
 * Held as a field by Chapteradapter. No method of it is called, so it declares none.
 */
public interface Stopautoplay {
}
