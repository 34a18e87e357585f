package data.dao;

/**
 * Registered in ListenerRegistry once the local database is open; nothing in the app reads it
 * back, so it carries no callbacks.
 */
public class DatabaseListener {
}
