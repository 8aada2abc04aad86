/*
 * Gson factory that serves only Bundles and returns null for other types, so Gson tries its other
 * factories. Writing emits each entry under its key, encoding the value by its runtime class.
 * Reading walks one JSON object and recurses into nested objects to build nested Bundles. nullSafe
 * maps JSON null to a null Bundle.
 */
package com.zenvovel.ads.gson

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Writes a Bundle as a JSON object of its entries, and reads a flat JSON object back into a
 * Bundle: strings, booleans, numbers (as Long when whole, else Double) and nested objects.
 */
class BundleTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (!Bundle::class.java.isAssignableFrom(type.rawType)) return null
        return object : TypeAdapter<Bundle>() {
            override fun write(out: JsonWriter, value: Bundle?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                out.beginObject()
                for (key in value.keySet()) {
                    @Suppress("DEPRECATION")
                    val item = value.get(key)
                    out.name(key)
                    // Using the runtime class means a nested Bundle passes back through this
                    // factory and a String stays a JSON string.
                    if (item == null) out.nullValue() else gson.toJson(item, item.javaClass, out)
                }
                out.endObject()
            }

            override fun read(reader: JsonReader): Bundle? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                return readObject(reader)
            }

            private fun readObject(reader: JsonReader): Bundle {
                val bundle = Bundle()
                reader.beginObject()
                while (reader.hasNext()) {
                    val key = reader.nextName()
                    // Arrays have no branch and are skipped whole, so they never reach the Bundle.
                    when (reader.peek()) {
                        JsonToken.STRING -> bundle.putString(key, reader.nextString())
                        JsonToken.BOOLEAN -> bundle.putBoolean(key, reader.nextBoolean())
                        JsonToken.NUMBER -> {
                            // The literal text picks the type: "42" becomes Long 42, while "4.5"
                            // and "1e3" fail toLongOrNull and become Double 4.5 and 1000.0.
                            val number = reader.nextString()
                            number.toLongOrNull()?.let { bundle.putLong(key, it) }
                                ?: bundle.putDouble(key, number.toDouble())
                        }
                        JsonToken.BEGIN_OBJECT -> bundle.putBundle(key, readObject(reader))
                        JsonToken.NULL -> {
                            reader.nextNull()
                            // A JSON null keeps its key, with a null value, instead of dropping
                            // it.
                            bundle.putString(key, null)
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return bundle
            }
        }.nullSafe() as TypeAdapter<T>
    }
}
