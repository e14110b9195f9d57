// Stand-in for Stream Chat's channel model (io.getstream:stream-chat-android-client), which no registry serves.
// The coach chat's view state and its coach-profile callbacks carry a channel from the chat screen to the
// handlers; the chat initializer reads its id, the coach chat looks its coach up among its members, the chat
// header counts its members and reads its latest messages (those loaded, or those a search loaded), and the
// channel list reads its extra data (the muted flag) its name (empty: the stand-in has no server to name it) and whether it is frozen (never, here).
package io.getstream.chat.android.models;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Channel {

    private final String type;
    private final String id;
    private final List<Member> members;
    public int memberCount;
    public boolean isInsideSearch;
    public List<Message> messages = Collections.emptyList();
    public List<Message> cachedLatestMessages = Collections.emptyList();
    public Map<String, Object> extraData = new HashMap<>();
    public String name = "";
    public boolean frozen;

    public Channel() {
        this("");
    }

    public Channel(String id) {
        this(id, Collections.emptyList());
    }

    public Channel(String id, List<Member> members) {
        this("", id, members);
    }

    /** A channel of the server, of its type ("messaging") and id, as its cid "type:id" names it. */
    public Channel(String type, String id, List<Member> members) {
        this.type = type;
        this.id = id;
        this.members = members;
        this.memberCount = members.size();
    }

    public String getId() {
        return id;
    }

    /** The channel's full id ("type:id"); a channel made with no type is named by the id the screens gave it. */
    public String getCid() {
        return type.isEmpty() ? id : type + ":" + id;
    }

    /** The channel's members, each with its chat user. */
    public List<Member> getMembers() {
        return members;
    }
}
