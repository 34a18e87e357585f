package http;

import java.util.ArrayList;
import java.util.List;

import data.dao.DatabaseListener;

/**
 * Holds the listeners registered at start; SkimHistoryRepository.init adds one per call.
 */
public class ListenerRegistry {

    public static final List<DatabaseListener> listeners = new ArrayList<>();
}
