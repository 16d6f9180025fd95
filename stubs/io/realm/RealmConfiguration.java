/* Stand-in for Realm's RealmConfiguration: a small working replacement used because Realm's
   native engine can't load here; see README. Only the store's file name matters. */
package io.realm;

public class RealmConfiguration {

    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static class Builder {

        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
