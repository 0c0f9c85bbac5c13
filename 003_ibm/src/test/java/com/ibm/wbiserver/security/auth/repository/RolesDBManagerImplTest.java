/*
 * Tests the role manager that DBManagerFactory gives without a session, so the manager opens its
 * own repository sessions. The caller is simulated by setting a caller Subject that carries a
 * WSCredential, and global security is switched on in one test. Both settings are reset after
 * every test so they do not leak into the next one. The tests check which roles getRolesForUser
 * returns to a member and to a non-member, and that with security on addMembers needs a caller who
 * holds grant on the resource.
 */
package com.ibm.wbiserver.security.auth.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.security.auth.config.Member;
import com.ibm.wbiserver.security.auth.config.MemberImpl;
import com.ibm.wbiserver.security.auth.config.Role;
import com.ibm.wbiserver.security.auth.config.RoleImpl;
import com.ibm.wbiserver.security.auth.util.LogUtil;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.security.auth.Subject;

import org.junit.After;
import org.junit.Test;

public class RolesDBManagerImplTest {

    /**
     * Runs after each test, failed ones included, so each test starts with no caller and with
     * security off.
     */
    @After
    public void noCaller() {
        WSSubject.setCallerSubject(null);
        WSSecurityHelper.setGlobalSecurityEnabled(false);
    }

    /**
     * Only the credential's user name is set; the Subject becomes the caller seen by the managers.
     */
    private static void callerIs(String user) {
        Subject s = new Subject();
        s.getPublicCredentials().add(new WSCredential(user));
        WSSubject.setCallerSubject(s);
    }

    private static Member user(String name) {
        Member m = new MemberImpl();
        m.setMemberName(name);
        m.setMemberType(Member.MemberType.USER);
        return m;
    }

    /**
     * Each role is rendered as its name followed by its members, for example
     * InvoiceOwner[USER:name]; the list is sorted so that the store's order does not matter.
     */
    private static List<String> names(List<Role> roles) {
        List<String> names = new ArrayList<String>();
        for (Role r : roles) {
            names.add(r.getName() + r.getMembers());
        }
        Collections.sort(names);
        return names;
    }

    /**
     * Two roles with the responsibilities Owner and Reader are added to one context, and then a
     * single user is added to the Owner role only.
     */
    @Test
    public void roleGivenToUserIsReturnedForThatUser() throws Exception {
        RolesDBManager roles = DBManagerFactory.getInstance().getRolesDBManager();
        List<Role> invoiceRoles = new ArrayList<Role>();
        for (String suffix : new String[] { "Owner", "Reader" }) {
            Role role = new RoleImpl();
            role.setName("Invoice" + suffix);
            role.setRoleContext("BillingModule");
            role.setTargetNameSpace("urn:billing");
            role.setResponsibility(suffix);
            invoiceRoles.add(role);
        }
        roles.addRoles("BillingModule", invoiceRoles);
        roles.addMembers("BillingModule", "InvoiceOwner", "urn:billing", Collections.singletonList(user("alice")));

        callerIs("alice");
        // A member of one role sees both roles of the context, including the Reader role, which
        // has no members.
        assertEquals("[InvoiceOwner[USER:alice], InvoiceReader[]]", names(roles.getRolesForUser("BillingModule")).toString());
        callerIs("bob");
        // A caller who holds no role of the context gets an empty list.
        assertTrue(roles.getRolesForUser("BillingModule").isEmpty());
    }

    @Test
    public void withSecurityOnOnlyHoldersOfGrantMayGiveRoles() throws Exception {
        // setupDefault creates the calendar's default policy and its Owner, Reader and Writer
        // roles.
        DBManagerFactory.getInstance().getPolicyDBManager().setupDefault("urn:businesscalendar", "PayModule", "urn:pay", "Payday");
        RolesDBManager roles = DBManagerFactory.getInstance().getRolesDBManager();
        // Security is switched on only after setup, so only the addMembers calls below are
        // checked.
        WSSecurityHelper.setGlobalSecurityEnabled(true);

        // no caller: no role of the calendar, so no grant
        try {
            // No caller is set at this point, so the call is refused with a DBException whose
            // message names the role and the module.
            roles.addMembers("PayModule", "PaydayReader", "urn:pay", Collections.singletonList(user("carol")));
            fail("added without grant");
        } catch (DBException e) {
            assertEquals(LogUtil.getFormattedMessage("SecurityAuthz.NoModifyPermission", new Object[] { "PaydayReader", "PayModule" }),
                    e.getMessage());
        }
        // an authenticated caller is an owner through the default AllAuthenticated member
        callerIs("dave");
        // The same call now succeeds for an authenticated caller.
        roles.addMembers("PayModule", "PaydayReader", "urn:pay", Collections.singletonList(user("carol")));
        // The Reader role keeps its default group member and gains the added user, with the group
        // listed first.
        assertEquals("[GROUP:AllAuthenticated, USER:carol]", roles.getMembers("PayModule", "PaydayReader", "urn:pay").toString());
    }
}
