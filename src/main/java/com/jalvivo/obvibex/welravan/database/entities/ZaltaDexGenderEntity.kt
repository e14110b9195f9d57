/*
 * Two gender constants, each paired with a lowercase string key.
 */
package com.jalvivo.obvibex.welravan.database.entities

enum class ZaltaDexGenderEntity(val genderKey: String) {
  MALE("male"),
  FEMALE("female");
}
