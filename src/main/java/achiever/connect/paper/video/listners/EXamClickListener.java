package achiever.connect.paper.video.listners;

/**
 * Held as a field by the exam list adapters. No method of it is called, so it declares none.
 */
public interface EXamClickListener {
}
