// Stand-in for Answers' content view event: keeps the attributes it is given, in order.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentViewEvent
{
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public ContentViewEvent putContentName(String name)
    {
        return putCustomAttribute("contentName", name);
    }

    public ContentViewEvent putContentType(String type)
    {
        return putCustomAttribute("contentType", type);
    }

    public ContentViewEvent putContentId(String id)
    {
        return putCustomAttribute("contentId", id);
    }

    /**
     * Content name, type and id share this one map with custom attributes, and no key or value is
     * checked here. The Answers library keeps predefined and custom attributes apart and validates
     * them.
     */
    public ContentViewEvent putCustomAttribute(String key, String value)
    {
        attributes.put(key, value);
        return this;
    }

    @Override
    public String toString()
    {
        return attributes.toString();
    }
}
