// Stand-in for the analytics SDK's A/B test tag (com.qihoo.sdk.report, not served): a named tag attached to events.
package com.qihoo.sdk.report;

public class AbTestTag {

    private final String name;

    public AbTestTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
