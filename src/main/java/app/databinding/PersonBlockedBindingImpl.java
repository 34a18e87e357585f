/*
 * Binds a blocked-person entity to a row that shows an avatar, a name and a blocked-time line.
 * setPersonBlocked, or setVariable with id 10, stores the entity, marks bit 0x1 and asks for a
 * rebind. executeBindings then reads the avatar, dateline and username, formats the dateline
 * through TimeUtils.getISOFormatTime and puts a string resource in front of it. It then pushes the
 * three results to the avatar image adapter and the two text views, showing an empty string for a
 * null username. mDirtyFlags links the setter to the binding pass and is only touched under this
 * object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonBlockedBindingImpl extends PersonBlockedItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Both views are found by ID, into slots 4 and 5; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.avatarLayout, 4);
        sViewsWithIds.put(R.id.personLayout, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView nameView2;
    @NonNull
    public final android.widget.TextView timeView;

    public PersonBlockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PersonBlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 1 is the avatar view, slot 0 the
        // outer blocked layout, then the two ID-mapped views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.blockedLayout.setTag(null);
        this.nameView2 = (android.widget.TextView) bindings[2];
        this.nameView2.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the full-rebind bit 0x2, which the 0x3 mask in
                // executeBindings treats the same as a newly set person.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the person unchanged; a value of another type
        // makes the cast throw ClassCastException.
        if (10 == variableId) {
            setPersonBlocked((cn.dratero.forum.data.entity.PersonBlockedEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonBlocked(@Nullable cn.dratero.forum.data.entity.PersonBlockedEntity Person) {
        this.person = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding learn that property 10 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setPersonBlocked call
            // during this pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the avatar, dateline and username all come from the same
        // entity.
        cn.dratero.forum.data.entity.PersonBlockedEntity person = PersonBlockedBindingImpl.this.person;
        java.lang.String personAvatar = null;
        java.lang.String personDateline = null;
        java.lang.String personUsername = null;
        java.lang.String cnColgBaseUtilTimeUtilsGetISOFormatTimePersonDateline = null;
        java.lang.String blockedTimeText = null;
        boolean personUsernameNull = false;
        boolean blockedTimeTextNull = false;
        java.lang.String nameText = null;
        java.lang.String timeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null person all three strings stay null: the avatar adapter receives
                // null, and the name falls back to an empty string.
                if (person != null) {
                    // read person.avatar
                    personAvatar = person.getAvatar();
                    // read person.dateline
                    personDateline = person.getDateline();
                    // read person.username
                    personUsername = person.getUsername();
                }


                // read cn.dratero.base.util.TimeUtils.getISOFormatTime(person.dateline)
                cnColgBaseUtilTimeUtilsGetISOFormatTimePersonDateline = cn.dratero.base.util.TimeUtils.getISOFormatTime(personDateline);
                // read person.username == null
                personUsernameNull = (personUsername) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(personUsernameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read the blocked-time label followed by the formatted dateline
                blockedTimeText = timeView.getResources().getString(2131886378) + (cnColgBaseUtilTimeUtilsGetISOFormatTimePersonDateline);
                // The label is looked up through timeView's resources, so the text follows the
                // view's current configuration.
                blockedTimeTextNull = (blockedTimeText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(blockedTimeTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Both fallbacks turn null into "" before setText. Example: username "user1" shows
        // "user1", and a null username shows an empty name.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (person.username == null) ? ("") : (person.username)
                nameText = ((personUsernameNull) ? ("") : (personUsername));
                // read (blockedTimeText == null) ? ("") : (blockedTimeText)
                timeText = ((blockedTimeTextNull) ? ("") : (blockedTimeText));
        }
        // Avatar, name and time are refreshed together whenever bit 0x1 or 0x2 is set; no view is
        // updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.avatarView, personAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView2, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
        flag 2 (0x4L): person.username != null
        flag 3 (0x8L): person.username == null
        flag 4 (0x10L): blockedTimeText != null
        flag 5 (0x20L): blockedTimeText == null
    flag mapping end*/
}
