/* Stand-in for Realm's Realm class: a small working replacement used because Realm's native
   engine can't load here; see README. Each configuration is one Gson JSON file in the files folder. */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    static final Gson GSON = new Gson();
    private static File folder;

    private final File file;
    private Map<String, List<Object>> data;
    private boolean inTransaction;

    private Realm(RealmConfiguration config) {
        file = new File(folder, config.getName());
        load();
    }

    public static void init(Context context) {
        folder = context.getFilesDir();
    }

    /**
     * Each call builds a new instance with its own copy of the file's data, unlike Realm, whose
     * instances on one thread share state; another instance's commits show here only once a new
     * instance reads the file.
     */
    public static Realm getInstance(RealmConfiguration config) {
        return new Realm(config);
    }

    public static Realm getDefaultInstance() {
        return new Realm(new RealmConfiguration.Builder().build());
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            inTransaction = false;
            load();
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(data, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        inTransaction = false;
    }

    /**
     * Only clears the transaction flag, and the instance stays usable, unlike Realm, where a
     * closed instance throws on further use.
     */
    public void close() {
        inTransaction = false;
    }

    /**
     * Results hold the stored objects themselves, not live managed ones, so editing them changes
     * this instance's data with no transaction check, which Realm would refuse.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(stored(clazz));
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E o : objects) {
            copies.add(copy(o));
        }
        return copies;
    }

    public void insertOrUpdate(RealmModel object) {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction");
        }
        List<Object> list = stored(object.getClass());
        for (Field f : object.getClass().getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                Object key = value(object, f.getName());
                for (int i = 0; i < list.size(); i++) {
                    if (same(value(list.get(i), f.getName()), key)) {
                        list.set(i, copy(object));
                        return;
                    }
                }
            }
        }
        list.add(copy(object));
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, InputStream in) throws IOException {
        for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
            insertOrUpdate(GSON.fromJson(e, clazz));
        }
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, org.json.JSONObject json) {
        E object = GSON.fromJson(json.toString(), clazz);
        insertOrUpdate(object);
        return object;
    }

    private void load() {
        data = new LinkedHashMap<>();
        if (!file.exists()) {
            return;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey());
                List<Object> list = stored(clazz);
                for (JsonElement e : entry.getValue().getAsJsonArray()) {
                    list.add(GSON.fromJson(e, clazz));
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private List<Object> stored(Class<?> clazz) {
        return data.computeIfAbsent(clazz.getName(), k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        return (E) GSON.fromJson(GSON.toJson(object), object.getClass());
    }

    static Object value(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName);
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }
}
