/*
 * A do-nothing RequestAttributes implementation: getters return null, and set, remove and
 * destruction-callback calls are discarded. Nothing written to an instance can be read back.
 */
package com.ruoyi.framework.web.domain;

import org.springframework.web.context.request.RequestAttributes;

public class Attributes implements RequestAttributes{
    @Override
    public Object getAttribute(String name, int scope) {
        return null;
    }

    @Override
    public void setAttribute(String name, Object value, int scope) {

    }

    @Override
    public void removeAttribute(String name, int scope) {

    }

    @Override
    public String[] getAttributeNames(int scope) {
        // An empty array rather than null, so callers looping over the names just see no entries.
        return new String[0];
    }

    @Override
    public void registerDestructionCallback(String name, Runnable callback, int scope) {

    }

    @Override
    public Object resolveReference(String key) {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public Object getSessionMutex() {
        return null;
    }
}
