package com.home.mohit.quotes.utilities

import org.json.JSONArray
import org.json.JSONObject

class JsonHelper {
    companion object JsonHelperCompanion {
        fun isNullOrEmpty(json: String?): Boolean {
            return json == null || json.isEmpty()
        }

        /**
         * The list keeps array order; a null array gives an empty list. getJSONObject throws if
         * any element is not an object.
         */
        fun toJsonObjects(jsonArray: JSONArray?): ArrayList<JSONObject> {
            val objects = ArrayList<JSONObject>()
            val length = jsonArray?.length() ?: 0
            for (i in 0 until length) {
                objects.add(jsonArray!!.getJSONObject(i))
            }
            return objects
        }

    }

}
