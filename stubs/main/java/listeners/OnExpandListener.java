package listeners;

/**
 * Stand-in for the read-more helper's expand callback (see readmore.ExpandableTextView): told when
 * the reader opens the trimmed text.
 */
public interface OnExpandListener {
    void onExpand(boolean expanded);
}
