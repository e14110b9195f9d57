package navigation

/** The app's screen router, as a fragment holds it (written from its callers alone: no caller uses a member). */
interface Router
