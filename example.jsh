var um = new org.ow2.fd.script.UserManagementService();
um.init();
