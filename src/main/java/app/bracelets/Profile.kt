package app.bracelets

/** What the band repository answers for Profile's callers; they read no member. */
class Profile
