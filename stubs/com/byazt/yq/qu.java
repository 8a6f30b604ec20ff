/* Stand-in for the Pangle SDK's obfuscated event message builder com.byazt.yq.qu: keeps a name and a body. */
package com.byazt.yq;

public class qu<T extends qu> implements bm {
    public String name;
    public String body;

    public static qu<qu> qu() {
        return new qu<>();
    }

    public T bm(String name) {
        this.name = name;
        return (T) this;
    }

    public T qu(String body) {
        this.body = body;
        return (T) this;
    }
}
