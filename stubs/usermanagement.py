# Stand-in for the user-management server.
import json, uuid
from wsgiref.simple_server import make_server

users = {"jdoe": ["secret", "jdoe@example.org", "John", "Doe"], "ann": ["pass", "ann@example.org", "Ann", "Lee"]}
sessions = {}
groups = {}

def login(user, password):
	if users[user][0] == password:
		session = uuid.uuid4().hex
		sessions[session] = user
		return session

def logout(session):
	del sessions[session]

def getEmail(user):
	return users[user][1]

def getFirstName(user):
	return users[user][2]

def getLastName(user):
	return users[user][3]

def getUserName(email):
	return next((user for user in users if users[user][1] == email), None)

def getGroupMembers(project):
	return groups.get(project, [])

def addUserToGroup(project, user):
	members = groups.setdefault(project, [])
	members.append(user)
	return members

def app(environ, start_response):
	args = json.loads(environ["wsgi.input"].read(int(environ["CONTENT_LENGTH"])))
	start_response("200 OK", [])
	return [json.dumps({"result": globals()[environ["PATH_INFO"][1:]](*args)}).encode()]

make_server("localhost", 8090, app).serve_forever()
