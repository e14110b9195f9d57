/*
 * Lists allergens, each with an integer id, declared alphabetically; the ids are neither
 * sequential nor in declaration order.
 */
package com.jalvivo.obvibex.domainuser.models

enum class Allergen(val id: Int) {
    Cilantro(23),
    Citrus(20),
    Eggs(2),
    Fish(6),
    Garlic(19),
    Gluten(30),
    Honey(28),
    Lactose(29),
    Milk(11),
    Nightshades(25),
    Onion(16),
    Peanuts(3),
    RedMeat(8),
    Shellfish(7),
    Soy(5),
    Spices(24),
    SweetPotato(14),
    TreeNuts(4),
    Wheat(10),
    WhiteMeat(32)
}
