#!/usr/bin/env python3
"""Stand-in for the school's server, which these machines don't have.

It answers the two calls the app makes, mobile/parent_login and mobile/timetable, from its own data
file (school_data.json beside it): it checks roll, campus code and password, hands out a fresh
api_token that it remembers, and answers the timetable of the token's class and section in the
order of the week. It logs each call's fields (but the password) on stdout.

    python3 stubs/school_server.py [port] [data file]

Port 0 takes a free port; the first line printed names the base URL.
"""
import json
import os
import secrets
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

WEEK = ["Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"]


class School:
    def __init__(self, path):
        with open(path, encoding="utf-8") as f:
            data = json.load(f)
        self.students = data["students"]
        self.lectures = data["lectures"]
        self.tokens = {}

    def parent_login(self, form):
        roll, code, password = (form.get(k, "").strip() for k in ("student_roll", "school_code", "password"))
        if not roll or not code or not password:
            return fail("Roll, password and campus code are required")
        for s in self.students:
            if s["roll"] == roll and s["school_code"] == code and s["password"] == password:
                token = secrets.token_hex(16)
                self.tokens[token] = s
                keys = ("student_id", "name", "parent_name", "roll", "class", "section", "class_id",
                        "section_id", "permission")
                return {"success": 1, "data": dict({k: s[k] for k in keys}, api_token=token)}
        return fail("Wrong roll, password or campus code")

    def timetable(self, form):
        s = self.tokens.get(form.get("api_token", ""))
        if s is None:
            return fail("Session expired, please log in again")
        keys = ("day", "room", "subject", "teacher", "from", "to", "password")
        mine = [l for l in self.lectures
                if l["class_id"] == s["class_id"] and l["section_id"] == s["section_id"]]
        mine.sort(key=lambda l: (WEEK.index(l["day"]), l["from"]))
        return {"success": 1, "data": [{k: l[k] for k in keys} for l in mine]}


def fail(message):
    return {"success": 0, "message": message}


def handler(school):
    class Handler(BaseHTTPRequestHandler):
        def do_POST(self):
            length = int(self.headers.get("Content-Length") or 0)
            form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8")).items()}
            call = {"/mobile/parent_login": school.parent_login,
                    "/mobile/timetable": school.timetable}.get(self.path)
            if call is None:
                self.send_error(404)
                return
            print(self.path, " ".join(f"{k}={v}" for k, v in sorted(form.items()) if k != "password"),
                  flush=True)
            body = json.dumps(call(form)).encode("utf-8")
            self.send_response(200)
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

        def log_message(self, format, *args):
            pass

    return Handler


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8420
    path = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), "school_data.json")
    server = ThreadingHTTPServer(("127.0.0.1", port), handler(School(path)))
    print(f"School server stand-in listening on http://127.0.0.1:{server.server_port}/", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
