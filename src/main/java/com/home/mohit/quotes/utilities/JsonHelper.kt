package com.home.mohit.quotes.utilities

import org.json.JSONArray
import org.json.JSONObject

class JsonHelper {
    companion object JsonHelperCompanion {
        fun isNullOrEmpty(json: String?): Boolean {
            return json == null || json.isEmpty()
        }

        /**
         * The list keeps array order. getJSONObject throws if any element is not an object.
         */
        fun toJsonObjects(jsonArray: JSONArray?): ArrayList<JSONObject> {
            val objects = ArrayList<JSONObject>()
            val length = (jsonArray as JSONArray).length()
            for (i in 0 until length) {
                objects.add(jsonArray.getJSONObject(i))
            }
            return objects
        }

    }

}
