/*
 * Converts values of type T, and ArrayLists of them, to and from JSON through one Gson instance
 * per converter; serializing null returns null instead of calling Gson.
 */
package es.selvonex.selvonex.model.room.entities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class BaseConverter<T>{

    private Gson gson = new Gson();

    public ArrayList<T> fromStringToArrayList(String value) {
        Type listType = new TypeToken<ArrayList<T>>() {}.getType();
        return gson.fromJson(value, listType);
    }

    public T fromStringToObj(String value) {
        Type superType = getClass().getGenericSuperclass();
        Type listType;
        // When a subclass fixes T, for example by extending BaseConverter<Foo>, the first type
        // argument is Foo and Gson parses into Foo; otherwise the TypeToken fallback supplies the
        // type.
        if (superType instanceof ParameterizedType) {
            listType = ((ParameterizedType) superType).getActualTypeArguments()[0];
        } else {
            listType = new TypeToken<T>() {}.getType();
        }
        return gson.fromJson(value, listType);
    }

    public String fromList(ArrayList<T> list) {
        if (list != null) {
            return gson.toJson(list);
        } else {
            return null;
        }
    }

    public String fromObject(T object) {
        if (object != null) {
            return gson.toJson(object);
        } else {
            return null;
        }
    }
}
