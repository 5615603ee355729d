package textrules;

import text.CharRule;

/** Shared character rules. */
public final class CharRules {
    public static final CharRule DEFAULT = new CharRule();
}
