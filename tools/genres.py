#!/usr/bin/env python3
"""Generate plainest-form Android resources for the project from its code.
Layouts come from ViewBinding classes, ButterKnife *_ViewBinding / @BindView, and findViewById calls.
Usage: python3 tools/genres.py .   (rewrites the generated files of src/main/res; strings_app.xml and menus marked "kept" are hand-written)
"""
import os, re, sys, glob, collections, shutil, struct, zlib, colorsys

ROOT = sys.argv[1]
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
SHARED = os.path.join(ROOT, '../shared/resources')
FONT_FILE = '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'
ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'

files = {}
for dp, dn, fn in os.walk(SRC):
    for f in fn:
        if f.endswith('.java') or f.endswith('.kt'):
            p = os.path.join(dp, f)
            files[p] = open(p, encoding='utf-8', errors='replace').read()
for dp, dn, fn in os.walk(os.path.join(ROOT, 'stubs')):
    for f in fn:
        if f.endswith('.java') or f.endswith('.kt'):
            p = os.path.join(dp, f)
            files[p] = open(p, encoding='utf-8', errors='replace').read()

def union(kind):
    names = set()
    p = os.path.join(SHARED, kind + '.txt')
    if not os.path.exists(p):
        return names
    sec = None
    for line in open(p):
        line = line.rstrip('\n')
        if line.startswith('## '):
            sec = line
            continue
        if not line or line.startswith('#'):
            continue
        if sec and ('android.R' in sec and 'smooch' not in sec):
            continue
        if sec and 'union' in sec:
            continue
        names.add(line.split('\t')[0])
    return names

# names referenced in code (catch anything the lists missed)
def code_refs(kind):
    s = set()
    for t in files.values():
        for m in re.finditer(r'(?<![\w.])(?:[\w.]*\.)?R\.' + kind + r'\.(\w+)', t):
            full = m.group(0)
            if full.startswith('android.R') or full.startswith('com.google.android.material.R') or full.startswith('androidx.'):
                continue
            s.add(m.group(1))
    return s

kinds = ['anim', 'array', 'bool', 'color', 'dimen', 'drawable', 'font', 'id', 'integer', 'layout', 'menu',
         'mipmap', 'plurals', 'raw', 'string', 'style', 'xml']
names = {k: union(k) | code_refs(k) for k in kinds}

WIDGET_PKGS = ['android.widget.', 'android.view.', 'android.webkit.']
def imports_of(text):
    imp = {}
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
    for m in re.finditer(r'^import\s+([\w.]+)\s*;?\s*$', text, re.M):
        fq = m.group(1)
        imp[fq.split('.')[-1]] = fq
    return imp, (pkg.group(1) if pkg else '')

simple_index = collections.defaultdict(list)
for p, t in files.items():
    _, pkg = imports_of(t)
    base = os.path.basename(p).rsplit('.', 1)[0]
    simple_index[base].append(pkg + '.' + base)

ANDROID_VIEW = {'View', 'ViewGroup', 'SurfaceView', 'TextureView', 'ViewStub'}
ANDROID_WEBKIT = {'WebView'}
def fq_type(simple, text):
    simple = simple.strip()
    if '.' in simple:
        return simple
    imp, pkg = imports_of(text)
    if simple in imp:
        return imp[simple]
    if simple in ANDROID_VIEW:
        return simple if simple != 'ViewGroup' else 'FrameLayout'
    if simple in ANDROID_WEBKIT:
        return 'WebView'
    cands = simple_index.get(simple)
    if cands:
        same = [c for c in cands if c.rsplit('.', 1)[0] == pkg]
        return (same or cands)[0]
    return simple  # assume android.widget

# layout specs: name -> {'root': type or None, 'children': OrderedDict id -> (type, include)}
specs = collections.defaultdict(lambda: {'root': None, 'children': collections.OrderedDict(), 'rootid': None})
binding_layout = {}
for p, t in files.items():
    if not p.endswith('Binding.java') or 'implements ViewBinding' not in t:
        continue
    m = re.search(r'inflate\(R\.layout\.(\w+)', t)
    if not m:
        continue
    binding_layout[os.path.basename(p)[:-5]] = m.group(1)

for p, t in files.items():
    if not p.endswith('Binding.java') or 'implements ViewBinding' not in t:
        continue
    lay = binding_layout.get(os.path.basename(p)[:-5])
    if not lay:
        continue
    sp = specs[lay]
    m = re.search(r'private final (\w[\w.]*) rootView;', t)
    if m:
        sp['root'] = fq_type(m.group(1), t)
    body = t[t.find('public static'):]
    bindpart = t[t.find(' bind(@NonNull View rootView)'):] if ' bind(@NonNull View rootView)' in t else t[t.find(' bind(View rootView)'):]
    for m in re.finditer(r'id = R\.id\.(\w+);\s*\n\s*(\w[\w.<>]*) (\w+) = ViewBindings\.findChildViewById\(rootView, id\);', bindpart):
        sp['children'].setdefault(m.group(1), (fq_type(m.group(2), t), None))
    for m in re.finditer(r'id = R\.id\.(\w+);\s*\n\s*View (\w+) = ViewBindings\.findChildViewById\(rootView, id\);\s*\n\s*if \(\w+ == null\) \{\s*\n\s*break missingId;\s*\n\s*\}\s*\n\s*(\w+) (\w+) = \3\.bind\(\2\);', bindpart):
        inc = binding_layout.get(m.group(3))
        sp['children'][m.group(1)] = (None, inc)
    # the other form of generated bindings: "Type name = ViewBindings.findChildViewById(rootView, R.id.x);"
    for m in re.finditer(r'(\w[\w.<>]*) (\w+) = (?:\(\w[\w.<>]*\) )?ViewBindings\.findChildViewById\(rootView, R\.id\.(\w+)\);', bindpart):
        inc = re.search(r'(\w+) \w+ = \1\.bind\(' + m.group(2) + r'\);', bindpart) if m.group(1) == 'View' else None
        if inc and binding_layout.get(inc.group(1)):
            sp['children'][m.group(3)] = (None, binding_layout.get(inc.group(1)))
        else:
            sp['children'].setdefault(m.group(3), (fq_type(m.group(1), t), None))
    # root with id: "X foo = (X) rootView;" preceded by id = R.id.foo? aapt: give root the id
    m = re.search(r'(\w+) (\w+) = \(\1\) rootView;', bindpart)
    if m:
        fm = re.search(r'public final \w+ ' + m.group(2) + ';', t)
        # find snake id from field name
        snake = re.sub(r'([A-Z])', r'_\1', m.group(2)).lower()
        if snake in names['id'] or True:
            sp['rootid'] = snake

# classes -> layouts they reference
def layouts_in(t):
    return list(dict.fromkeys(re.findall(r'(?<![\w.])R\.layout\.(\w+)', t)))

def add_child(lay, idn, typ):
    sp = specs[lay]
    if idn not in sp['children']:
        sp['children'][idn] = (typ, None)
    elif sp['children'][idn][0] in ('View', None) and typ not in ('View',) and sp['children'][idn][1] is None:
        sp['children'][idn] = (typ, None)

FIELD_RE = re.compile(r'^\s+(?:(?:private|protected|public|static|final)\s+)*([A-Z][\w.]*)\s+(\w+(?:\s*,\s*\w+)*)\s*;', re.M)
global_fields = collections.defaultdict(set)
for p0, t0 in files.items():
    for m in FIELD_RE.finditer(t0):
        for n in re.split(r'\s*,\s*', m.group(2)):
            global_fields[n].add(fq_type(m.group(1), t0))
cls_text = {}
for p, t in files.items():
    cls_text[os.path.basename(p).rsplit('.', 1)[0]] = (p, t)

nests = {}  # child id -> id of the view it is looked up in (in every layout holding both)
for p, t in files.items():
    base = os.path.basename(p).rsplit('.', 1)[0]
    if base.endswith('Binding') and 'implements ViewBinding' in t:
        continue
    lays = layouts_in(t)
    target_text = t
    if base.endswith('_ViewBinding'):
        owner = base[:-len('_ViewBinding')]
        if owner in cls_text:
            target_text = cls_text[owner][1]
            lays = layouts_in(target_text)
            sup = target_text
            for _ in range(4):  # a screen that sets no content view binds the views of its superclass's one
                if re.search(r'(?<![\w.])setContentView\(R\.layout\.', sup):
                    break
                m = re.search(r'class\s+\w+(?:<[^>]*>)?\s+extends\s+(\w+)', sup)
                if not m or m.group(1) not in cls_text:
                    break
                sup = cls_text[m.group(1)][1]
                found = re.findall(r'(?<![\w.])setContentView\(R\.layout\.(\w+)', sup)
                if found:
                    lays = found
    if not lays:
        # a class inflating its layout through its own view binding (binding.root.findViewById(R.id.x))
        lays = [binding_layout[b] for b in re.findall(r'(\w+Binding)\.inflate', target_text) if b in binding_layout]
    if not lays:
        # a subclass without its own layout binds views in the layout its superclass inflates through a view binding
        sup = re.search(r'class\s+\w+(?:<[^>]*>)?\s+extends\s+(\w+)', target_text)
        st = cls_text.get(sup.group(1), (None, ''))[1] if sup else ''
        lays = [binding_layout[b] for b in re.findall(r'(\w+Binding)\.inflate', st) if b in binding_layout]
    if not lays:
        continue
    ids = []
    # ButterKnife
    for m in re.finditer(r'Utils\.find(?:Required|Optional)ViewAsType\(source, R\.id\.(\w+), "[^"]*", ([\w.]+)\.class\)', t):
        ids.append((m.group(1), fq_type(m.group(2), target_text if base.endswith('_ViewBinding') else t)))
    for m in re.finditer(r'Utils\.castView\(view, R\.id\.(\w+), "[^"]*", ([\w.]+)\.class\)', t):
        ids.append((m.group(1), fq_type(m.group(2), target_text)))
    for m in re.finditer(r'Utils\.find(?:Required|Optional)View\(source, R\.id\.(\w+)', t):
        seg = t[m.end():].split('Utils.find', 1)[0]
        ty = 'CheckBox' if '(CompoundButton) view' in seg else 'EditText' if '(TextView) view' in seg else 'View'
        ids.append((m.group(1), ty))
    # @BindView fields
    for m in re.finditer(r'@BindView\(R\.id\.(\w+)\)\s*(?:@\w+\s*)*(?:(?:public|protected|private|lateinit|var|val)\s+)*(\w[\w.]*)\s+\w+|@BindView\(R\.id\.(\w+)\)\s*(?:lateinit\s+)?var\s+\w+\s*:\s*(\w[\w.]*)', t):
        if m.group(1):
            ids.append((m.group(1), fq_type(m.group(2), t)))
        else:
            ids.append((m.group(3), fq_type(m.group(4), t)))
    for m in re.finditer(r'@(OnClick|OnCheckedChanged|OnLongClick|OnTextChanged)\(\{?([^)]*)\}?\)', t):
        for i in re.findall(r'R\.id\.(\w+)', m.group(2)):
            ids.append((i, {'OnCheckedChanged': 'CheckBox', 'OnTextChanged': 'EditText'}.get(m.group(1), 'View')))
    for m in re.finditer(r'@BindViews?\(\{?([^)]*)\}?\)', t):
        for i in re.findall(r'R\.id\.(\w+)', m.group(1)):
            ids.append((i, 'View'))
    # findViewById
    for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*findViewById\(\s*R\.id\.(\w+)\s*\)', t):
        ids.append((m.group(2), fq_type(m.group(1), t)))
    for m in re.finditer(r'([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*findViewById\(\s*R\.id\.(\w+)\s*\)', t):
        ids.append((m.group(2), fq_type(m.group(1), t)))
    fields = {}
    for m in re.finditer(r'^\s+(?:(?:private|protected|public|static|final)\s+)*([A-Z][\w.]*)\s+(\w+(?:\s*,\s*\w+)*)\s*;', t, re.M):
        for n in re.split(r'\s*,\s*', m.group(2)):
            fields[n] = m.group(1)
    for m in re.finditer(r'(?<![\w.])(?:this\.)?(\w+)\s*=\s*(?:\([^)]*\)\s*)?[\w.()]*findViewById\(\s*R\.id\.(\w+)\s*\)', t):
        if m.group(1) in fields:
            ids.append((m.group(2), fq_type(fields[m.group(1)], t)))
        elif len(global_fields.get(m.group(1), ())) == 1:
            ids.append((m.group(2), next(iter(global_fields[m.group(1)]))))
    for m in re.finditer(r'\binitTextView\([^;]*?R\.id\.(\w+)\s*\)', t):  # DialogUtils.initTextView(msg, view, id) sets a TextView
        ids.append((m.group(1), 'TextView'))
    for m in re.finditer(r'findViewById<([A-Z][\w.]*)>\(\s*R\.id\.(\w+)\s*\)', t):
        ids.append((m.group(2), fq_type(m.group(1), t)))
    for m in re.finditer(r'findViewById\(\s*R\.id\.(\w+)\s*\)', t):
        ids.append((m.group(1), 'View'))
    for m in re.finditer(r'\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*[\w.()?!]*findViewById\(\s*R\.id\.(\w+)\s*\)', t):
        ids.append((m.group(2), fq_type(m.group(1), t)))
    # fragment containers of FragmentTransaction.add/replace, in the layout of the activity's setContentView
    for lay in re.findall(r'setContentView\(R\.layout\.(\w+)', t):
        for m in re.finditer(r'\.(?:add|replace)\(\s*R\.id\.(\w+)\s*,', t):
            add_child(lay, m.group(1), 'FrameLayout')
    # helpers handed an id to look up, e.g. initTextView(msg, view, R.id.x) doing "TextView v = view.findViewById(id)"
    for m in re.finditer(r'(\w+)\([^()]*\bint (\w+)\)\s*\{\s*([A-Z][\w.]*) \w+ = \w+\.findViewById\(\2\)', t):
        for c in re.finditer(r'(?<![\w.])' + m.group(1) + r'\([^;]*?R\.id\.(\w+)\)', t):
            ids.append((c.group(1), fq_type(m.group(3), t)))
    if not ids:
        continue
    # attribute to the layout(s) this class inflates: prefer the layout of its own setContentView (not a dialog's)
    main = re.findall(r'(?<![\w.])(?:this\.)?setContentView\(R\.layout\.(\w+)', target_text) or \
        (lays if base.endswith('_ViewBinding') and not layouts_in(target_text) else [])
    targets = main or lays
    if main and base.endswith('Utils'):
        # a helper class (dialogs) binds its plain widgets in every layout it inflates, not only its dialog's content view
        best = {}
        for i, ty in ids:
            if i not in best or best[i] == 'View':
                best[i] = ty
        for lay in lays:
            if lay not in main:
                for i, ty in best.items():
                    if ty and ('.' not in ty or ty.startswith(('android.widget.', 'android.view.'))):
                        add_child(lay, i, ty)
    # views looked up inside another looked-up view (toolbar.findViewById(R.id.x)) are laid inside it
    found_in = {}
    for m in re.finditer(r'(?<![\w.])(?:this\.)?(\w+)\s*=\s*(?:\([^)]*\)\s*)?[\w.()]*?(?<![\w])(?:getActivity\(\)\.|rootView\.|view\.)?findViewById\(\s*R\.id\.(\w+)\s*\)', t):
        found_in[m.group(1)] = m.group(2)
    for m in re.finditer(r'(?<![\w.])(?:this\.)?\w+\s*=\s*(?:\([^)]*\)\s*)?(\w+)\.findViewById\(\s*R\.id\.(\w+)\s*\)', t):
        if m.group(1) in found_in and found_in[m.group(1)] != m.group(2):
            nests[m.group(2)] = found_in[m.group(1)]
    for lay in targets:
        for i, ty in ids:
            add_child(lay, i, ty)
    # a view looked up on a variable holding an inflated layout (v = inflater.inflate(R.layout.x, ...)) is in x:
    # the variable's last such assignment before the lookup
    inflated = [(m.start(), m.group(1), m.group(2)) for m in
                re.finditer(r'(?<![\w.])(\w+)\s*=\s*[\w.()]*inflate\(\s*R\.layout\.(\w+)', t)]
    types = {}
    for i, ty in ids:
        if i not in types or types[i] == 'View':
            types[i] = ty
    for m in re.finditer(r'(?<![\w.])(\w+)\.findViewById\(\s*R\.id\.(\w+)\s*\)', t):
        before = [lay for pos, var, lay in inflated if var == m.group(1) and pos < m.start()]
        if before and m.group(2) in types:
            add_child(before[-1], m.group(2), types[m.group(2)])

# every referenced layout exists
for lay in names['layout']:
    specs[lay]
for lay in list(binding_layout.values()):
    specs[lay]

# a plain view whose id is the root id of another bound layout stands for that layout, included
root_of = {sp['rootid']: lay for lay, sp in specs.items() if sp['rootid'] and lay in binding_layout.values()}
for lay, sp in specs.items():
    for idn, (ty, inc) in list(sp['children'].items()):
        if inc is None and idn in root_of and root_of[idn] != lay and ty in (None, 'View', 'android.view.View'):
            sp['children'][idn] = (None, root_of[idn])

SCROLL = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView')
NONGROUP = {'TextView', 'ImageView', 'Button', 'EditText', 'CheckBox', 'RadioButton', 'Switch', 'ProgressBar', 'SeekBar',
            'WebView', 'View', 'ImageButton', 'Spinner', 'RecyclerView', 'ViewPager', 'ListView', 'GridView', 'VideoView'}

def tag(ty):
    if ty is None:
        return 'View'
    for p in WIDGET_PKGS:
        if ty.startswith(p):
            return ty[len(p):]
    if ty in ('ViewGroup',):
        return 'FrameLayout'
    return ty

def is_group(ty):
    t = tag(ty)
    s = t.split('.')[-1]
    if s in NONGROUP or s.endswith('TextView') or s.endswith('Button') or s.endswith('ImageView') or s.endswith('EditText') \
            or s.endswith('RecyclerView') or s.endswith('ViewPager') or s.endswith('WebView') or s.endswith('Chart') \
            or s in ('LottieAnimationView', 'DotsIndicator', 'SwitchMaterial', 'SwitchCompat', 'LoginButton', 'PlayerView',
                     'StyledPlayerView', 'CircleImageView', 'WheelPicker', 'WheelDayPicker', 'WheelMonthPicker',
                     'WheelYearPicker', 'ParallaxImageView', 'RatingBar', 'CalendarView', 'SearchView', 'VideoView',
                     'ProgressBar', 'SeekBar', 'Spinner', 'LoopView', 'CheckBox', 'RadioButton', 'Switch', 'View',
                     'AppCompatSpinner', 'ShapeableImageView', 'Chip'):
        return False
    return True

# views whose drawable the code reads: tinted images (x.getDrawable()) and every view whose background the file binding it
# reads (x.getBackground(), binding.x.background) get the one shape drawable the code names for such views, so that there
# is a drawable (of the class the code may cast it to) to read
ALL_TEXT = '\n'.join(files.values())
FIELD_FIND_RE = r'(?<![\w.])(?:this\.)?(\w+)\s*=\s*(?:\([^)]*\)\s*)?findViewById\(\s*R\.id\.(\w+)\s*\)'  # field = findViewById(R.id.x)
BIND_RE = r'@BindView\(R\.id\.(\w+)\)\s*(?:@\w+\s*)*(?:(?:public|protected|private)\s+)*[\w.]+\s+(\w+)'
_drawn = set(re.findall(r'\b(\w+)\.getDrawable\(\)', ALL_TEXT))
_bound = re.findall(BIND_RE, ALL_TEXT)
SHAPE = 'square_rounded_view_with_grey_stroke' if 'square_rounded_view_with_grey_stroke' in names['drawable'] else None
DRAWN_IDS = {i for i, n in _bound if n in _drawn} if SHAPE else set()
for t in files.values() if SHAPE else ():
    _read, _t = set(re.findall(r'\b(\w+)\.getBackground\(\)', t)), t
    for _ in range(4) if _read else ():  # the fields read may be bound in the class or in its superclasses
        DRAWN_IDS |= {i for i, n in re.findall(BIND_RE, _t) if n in _read}
        DRAWN_IDS |= {i for n, i in re.findall(FIELD_FIND_RE, _t) if n in _read}
        m = re.search(r'class\s+\w+(?:<[^>]*>)?\s+extends\s+(\w+)', _t)
        _t = cls_text.get(m.group(1), (None, ''))[1] if m else ''
    for n in re.findall(r'\bbinding\.(\w+)\.background\b(?!\s*=[^=])', t):  # a view binding's field is its id in camelCase
        i = re.sub(r'([A-Z])', r'_\1', n).lower()
        DRAWN_IDS.add(i if i in names['id'] else n)

# buttons and image views that nothing gives a text, image or background (not the layout, not the code) get a word or the
# code's own placeholder shape; an image button gets both, the word as its description
_given = set(re.findall(r'\b(\w+)\s*\.\s*(?:(?:setText|setImage\w*|setBackground\w*|setCompoundDrawables\w*|setAnimation\w*)\b|'
                        r'(?:text|background)\s*=(?!=))', ALL_TEXT)) | set(re.findall(r'\binto\(\s*(?:[\w.]*\.)?(\w+)\s*\)', ALL_TEXT))
_names_of = collections.defaultdict(set)
FIND_ANY_RE = r'(\w+)(?:\s*:\s*[\w.]+\??)?\s*=\s*(?:\([^)]*\)\s*)?[\w.()?!]*?findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)'  # name[: Type] = x.findViewById(R.id.y)
BUTTERKNIFE_RE = r'target\.(\w+) = Utils\.find\w+\(source, R\.id\.(\w+)'
for _n, _i in re.findall(FIND_ANY_RE, ALL_TEXT) + re.findall(BUTTERKNIFE_RE, ALL_TEXT):
    if _n not in ('view', 'v', 'root', 'rootView', 'itemView'):  # a handler's local view is not the field
        _names_of[_i].add(_n)
for _i, _n in _bound:
    _names_of[_i].add(_n)

def camel(i):  # a view binding's field for the id
    return re.sub(r'_(\w)', lambda m: m.group(1).upper(), i)

CLICKED = set(re.findall(r'\b(\w+)\??\.setOnClickListener\b', ALL_TEXT)) | \
    {i for m in re.findall(r'@OnClick\(\{?([^)]*)\}?\)', ALL_TEXT) for i in re.findall(r'R\.id\.(\w+)', m)} | \
    set(re.findall(r'Utils\.findRequiredView\(source, R\.id\.(\w+), "[^"]*method \'', ALL_TEXT)) | \
    set(re.findall(r'findViewById\(\s*R\.id\.(\w+)\s*\)\s*\.setOnClickListener\b', ALL_TEXT))  # ButterKnife's binders, lookups

def given_by_code(i, done=None):
    return bool((_given if done is None else done) & (_names_of[i] | {i, camel(i)}))

def word(i):
    parts = [w for w in re.split(r'_|(?<=[a-z0-9])(?=[A-Z])', i) if w.lower() not in ('', 'btn', 'button', 'img', 'iv', 'ib', 'fab', 'lm', 'lam', 'lp')]
    return ' '.join(parts or [i]).capitalize()

def filler(ty, idn):
    s_ = tag(ty).split('.')[-1]
    if (s_ not in ('Button', 'MaterialButton', 'AppCompatButton', 'ImageButton', 'AppCompatImageButton', 'FloatingActionButton')
            and not s_.endswith('ImageView') and s_ != 'CurvedBottomImage' and not (s_.endswith('TextView') and given_by_code(idn, CLICKED))) \
            or idn in DRAWN_IDS or given_by_code(idn):
        return ''
    if s_.endswith('Button') and 'Image' not in s_ and s_ != 'FloatingActionButton' or s_.endswith('TextView'):
        return f' android:text="{word(idn)}"'
    return ' android:src="@drawable/placeholder"' + (f' android:contentDescription="{word(idn)}"' if 'ImageView' not in s_ else '')

LIST_MANAGER = ' xmlns:app="http://schemas.android.com/apk/res-auto" app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"'

def view_xml(ty, idn, indent, extra=''):
    if idn in DRAWN_IDS:
        extra += f' android:background="@drawable/{SHAPE}"' + (' android:src="@drawable/' + SHAPE + '"' if tag(ty).endswith('ImageView') else '')
    t = tag(ty)
    if t == 'View' or t == 'android.view.View':
        t = 'View'
        if given_by_code(idn, CLICKED) and not given_by_code(idn) and idn not in DRAWN_IDS:  # a bare view that is tapped is a button
            t, ty = 'Button', 'Button'
    # a bare view or refresh frame takes a finger's height, a chart (a plain view) a card's, not all the room left
    height = '48dp' if t.split('.')[-1] in ('View', 'SwipeRefreshLayout') else '240dp' if t.endswith('Chart') else 'wrap_content'
    attrs = f'android:id="@+id/{idn}" android:layout_width="match_parent" android:layout_height="{height}"' + filler(ty, idn)
    if given_by_code(idn, CLICKED):  # a view that is tapped is a finger's height even while empty (a picture not yet loaded)
        attrs += ' android:minHeight="48dp"'
    if t.split('.')[-1] in ('RadioGroup', 'LinearLayout', 'LinearLayoutCompat', 'Guideline'):
        attrs += ' android:orientation="vertical"'  # a Guideline without one breaks its ConstraintLayout's measure
    if t.split('.')[-1] == 'TextSwitch':  # its colours are layout attributes (the code's defaults are not resource ids)
        attrs += ' xmlns:app="http://schemas.android.com/apk/res-auto" app:colorSelected="@color/colorPrimary"' \
                 ' app:accentColorSelected="@color/colorSecondary"'
    if idn in VIEW_TEXT:
        attrs += f' android:text="{VIEW_TEXT[idn]}"'
    if t.split('.')[-1] == 'RecyclerView':  # lists whose code sets no layout manager get the plain vertical one
        attrs += LIST_MANAGER
    return f'{indent}<{t} {attrs}{extra}/>'

IN_TOOLBAR = set(re.findall(r'\btoolbar\.findViewById\(R\.id\.(\w+)\)', '\n'.join(files.values())))
# views whose text the code reads as a value before anything sets it
VIEW_TEXT = {'onboardingProfileTvNumChildren': '0'}  # OnBoardingProfileFragment: text.toInt() opens the picker at it

# roots that cannot fill their parent: the picker's columns (loop_view) sit side by side in a horizontal list
ROOT_SIZE = {'loop_view': ('wrap_content', 'wrap_content')}

# views looked up inside another view: "v = findViewById(R.id.a); ... v.findViewById(R.id.b)" puts b inside a
nested = collections.defaultdict(set)
nested_ids = set()
for p, t in files.items():
    for m in re.finditer(FIELD_FIND_RE, t):
        for c in re.finditer(r'(?<![\w.])' + m.group(1) + r'\.findViewById\(\s*R\.id\.(\w+)\s*\)', t):
            if c.group(1) != m.group(2):
                nested[m.group(2)].add(c.group(1))

# rows of lists (inflated into the list as its parent) are as tall as their content
row_layouts = set()
for p, t in files.items():
    if 'implements ViewBinding' in t:
        continue
    row_layouts.update(re.findall(r'inflate\(\s*R\.layout\.(\w+)\s*,\s*(?:parent|viewGroup)\s*,\s*false\s*\)', t))
    row_layouts.update(binding_layout[b] for b in re.findall(r'(\w+Binding)\.inflate\([^;\n]*?,\s*(?:parent|viewGroup)\s*,\s*false\s*\)', t)
                       if b in binding_layout)  # and rows inflated through their view binding

# an id that some binding knows as an included layout is that layout wherever it is used
include_of = {}
for sp0 in specs.values():
    for idn0, (ty0, inc0) in sp0['children'].items():
        if inc0:
            include_of.setdefault(idn0, inc0)
for lay0, sp0 in specs.items():
    for idn0, (ty0, inc0) in list(sp0['children'].items()):
        if not inc0 and idn0 in include_of and include_of[idn0] != lay0 and ty0 \
                and tag(ty0) == tag(specs[include_of[idn0]]['root'] or 'LinearLayout') and tag(ty0).split('.')[-1] != 'Toolbar':
            sp0['children'][idn0] = (None, include_of[idn0])

# the children of a container that lays them over each other (a frame; a relative or constraint layout, which have no rules
# here) are stacked in a vertical list inside it, so that no picture or background covers another view's text
OVERLAP = {'FrameLayout', 'RelativeLayout', 'ConstraintLayout', 'CoordinatorLayout', 'CardView', 'MaterialCardView',
           'CollapsingToolbarLayout', 'SwipeRefreshLayout', 'Toolbar'}
STACK = '<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">'

# a view whose layout params the code replaces stays a child of the container itself (its params are of the container's kind)
PLACED = set()
for p0, t0 in files.items():
    _set = set(re.findall(r'\b(\w+)\??\.(?:setLayoutParams\(|layoutParams\s*=(?!=))', t0))
    if _set:  # the fields the file binds (itself or its ButterKnife binder), and its view bindings' fields
        t1 = t0 + cls_text.get(os.path.basename(p0).rsplit('.', 1)[0] + '_ViewBinding', (None, ''))[1]
        PLACED |= {i for n, i in re.findall(FIND_ANY_RE, t1) + re.findall(BUTTERKNIFE_RE, t1) + [(n, i) for i, n in re.findall(BIND_RE, t1)]
                   if n in _set}
        PLACED |= {i for b in re.findall(r'\b(\w+Binding)\b', t0) if b in binding_layout for i in specs[binding_layout[b]]['children']
                   if camel(i) in _set}

def stacked(ty, kids, indent):
    if tag(ty).split('.')[-1] not in OVERLAP or len(kids) < 2:
        return [x for _, x in kids]
    placed = [(i, x) for i, x in kids if i in PLACED]
    return [x for _, x in placed] + [column(ty, placed, indent)] + ['    ' + x.replace('\n', '\n    ') for i, x in kids if (i, x) not in placed] + \
        [indent + '</LinearLayout>']

def column(ty, placed, indent, height='wrap_content'):  # the column starts below the views kept in the container itself
    below = {'ConstraintLayout': ' xmlns:app="http://schemas.android.com/apk/res-auto" app:layout_constraintTop_toBottomOf="@id/{}"',
             'RelativeLayout': ' android:layout_below="@id/{}"'}.get(tag(ty).split('.')[-1], '') if placed else ''
    return indent + STACK.replace('wrap_content', height)[:-1] + below.format(placed[-1][0] if placed else '') + '>'

# a screen (a layout that fills its window) keeps its bars in place, the toolbar on top and the bottom navigation below, and
# scrolls what lies between them; or, when that holds a view that scrolls by itself (a pager, a list that the code pages as it
# is scrolled), that view takes the room the others leave
SCROLLED = set()  # the ids of the lists that a file listens to scrolling on: its fields, bound views and view bindings' fields
for p0, t0 in files.items():
    _set = set(re.findall(r'\b(\w+)\.(?:addOnScrollListener|setOnScrollListener)\(', t0))
    if _set:
        t1 = t0 + cls_text.get(os.path.basename(p0).rsplit('.', 1)[0] + '_ViewBinding', (None, ''))[1]
        _set |= {camel(b) for n, b in re.findall(r'\b(\w+)\s*=\s*binding\.(\w+)', t1) if n in _set}
        SCROLLED |= {i for n, i in re.findall(FIND_ANY_RE, t1) + re.findall(BUTTERKNIFE_RE, t1) + [(n, i) for i, n in re.findall(BIND_RE, t1)]
                     if n in _set} | {i for i in names['id'] if camel(i) in _set}
# a layout that the code lays over other apps (a floating bubble, WindowManager.addView) or inflates into a view of its own is
# not a screen
PARTS = {lay for t0 in files.values() if re.search(r'[wW]indowManager\.addView\(', t0)
         for lay in re.findall(r'inflate\(\s*R\.layout\.(\w+)', t0) + [binding_layout.get(b) for b in re.findall(r'(\w+Binding)\.inflate\(', t0)]} | \
    set(re.findall(r'inflate\([^;\n]*?R\.layout\.(\w+)\s*,\s*this\b', ALL_TEXT)) | \
    {binding_layout.get(b) for b in re.findall(r'(\w+Binding)\.inflate\([^;\n]*?,\s*this\s*[,)]', ALL_TEXT)}

def bar(i, x):  # a toolbar, or a container or included layout named for one
    if re.search(r'<(?:[\w.]*\.)?(?:Toolbar|AppBarLayout|MaterialToolbar)\b|layout="@layout/toolbar', x.split('\n')[0]) or i == 'toolbar' \
            or re.search(r'toolbar|topbar|appbar', i, re.I) and ('\n' in x or '<include' in x or re.match(r'\s*<[\w.]*(Layout|Compat)\b', x)):
        return 'top'
    return 'bottom' if re.match(r'\s*<[\w.]*BottomNavigationView\b', x) else None

def tag_of(x):
    return re.match(r'\s*<([\w.]+)', x).group(1)

def fills(i, x):
    t_ = tag_of(x).split('.')[-1]
    return t_ in ('ViewPager', 'ViewPager2') or t_ in ('RecyclerView', 'ListView') and i in SCROLLED

def screen(ty, kids, indent):
    placed = [(i, x) for i, x in kids if i in PLACED and tag(ty).split('.')[-1] in OVERLAP]
    top = [(i, x) for i, x in kids if bar(i, x) == 'top' and (i, x) not in placed]
    bottom = [(i, x) for i, x in kids if bar(i, x) == 'bottom' and (i, x) not in placed]
    rest = [(i, x) for i, x in kids if (i, x) not in placed + top + bottom]
    grow = ' android:layout_height="0dp" android:layout_weight="1"'
    if any(fills(i, x) for i, x in rest):
        lists = [(i, x) for i, x in rest if fills(i, x) and i not in PLACED]
        swipe = [(i, x) for i, x in rest if re.match(r'\s*<[\w.]*SwipeRefreshLayout [^>\n]*/>$', x)]
        if lists and swipe:  # an empty refresh frame holds the first of them, as a list that is pulled to refresh is held
            held = lists[0][1].strip().replace(' android:layout_height="wrap_content"', ' android:layout_height="match_parent"', 1)
            frame = swipe[0][1].replace(' android:layout_height="48dp"', grow, 1)
            rest = [(i, f'{frame[:-2]}>\n{indent}{held}\n{indent[4:]}</{tag_of(frame).strip()}>' if (i, x) == swipe[0] else x)
                    for i, x in rest if (i, x) != lists[0]]
        middle = [re.sub(r' android:layout_height="wrap_content"', grow, x, 1) if fills(i, x) else x for i, x in rest]
    else:
        inner = indent + '        '
        middle = [f'{indent}<androidx.core.widget.NestedScrollView android:layout_width="match_parent"{grow}>',
                  indent + '    ' + STACK] + [inner + x.lstrip().replace('\n', '\n    ') for _, x in rest] + \
            [indent + '    </LinearLayout>', indent + '</androidx.core.widget.NestedScrollView>']
    lines = [x for _, x in top] + middle + [x for _, x in bottom]
    if tag(ty).split('.')[-1] in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup'):
        return lines
    return [x for _, x in placed] + [column(ty, placed, indent, 'match_parent')] + ['    ' + x.replace('\n', '\n    ') for x in lines] + \
        [indent + '</LinearLayout>']

# a fragment's layout has the window's colour behind it: the code adds a tab's fragment over the one shown before
FRAGMENT_LAYOUTS = {lay for t0 in files.values() if re.search(r'\bonCreateView\b', t0)
                    for lay in re.findall(r'inflate\(\s*R\.layout\.(\w+)', t0) +
                    [binding_layout.get(b) for b in re.findall(r'(\w+Binding)\.inflate\(', t0)]}
# layouts included in another are as tall as their content, so that what follows the include stays in sight
included = {inc for sp0 in specs.values() for ty0, inc in sp0['children'].values() if isinstance(inc, str)}
os.makedirs(os.path.join(RES, 'layout'), exist_ok=True)
for lay, sp in specs.items():
    for outer, inner in nested.items():
        if outer in sp['children'] and sp['children'][outer][1] is None:
            ty = sp['children'][outer][0]
            if is_group(ty) and tag(ty).split('.')[-1] not in ('LinearLayout', 'FrameLayout', 'RelativeLayout', 'ConstraintLayout', 'CardView'):
                continue
            kids_in = [i for i in inner if i in sp['children'] and sp['children'][i][1] is None]
            if not kids_in:
                continue
            inner_xml = [(i, view_xml(sp['children'][i][0], i, '            ')) for i in kids_in]
            for i in kids_in:
                del sp['children'][i]
                nested_ids.add(i)
            sp['children'][outer] = ('FrameLayout' if not is_group(ty) else ty, ('<nest>', inner_xml))
    path = os.path.join(RES, 'layout', lay + '.xml')
    root = sp['root'] or 'LinearLayout'
    rt = tag(root)
    rid = f' android:id="@+id/{sp["rootid"]}"' if sp['rootid'] else ''
    kids = []
    # views the code finds inside the toolbar (toolbar.findViewById) go into the layout's Toolbar
    inner = [i for i in sp['children'] if i in IN_TOOLBAR] if 'toolbar' in sp['children'] and not sp['children']['toolbar'][1] else []
    nest_in = {c: par for c, par in nests.items() if c in sp['children'] and par in sp['children']
              and sp['children'][par][1] is None and is_group(sp['children'][par][0]) and par not in nests}
    # a view that a layout included here holds is not repeated beside it (the code finds the first)
    in_included = {i for ty0, inc0 in sp['children'].values() if isinstance(inc0, str) for i in specs[inc0]['children']}
    for idn, (ty, inc) in sp['children'].items():
        if idn in inner or idn in nest_in or idn in in_included and inc is None:
            continue
        if isinstance(inc, tuple):
            t_ = tag(ty)
            inner_xml = '\n'.join(stacked(ty, inc[1], '            '))
            kids.append((idn, f'        <{t_} android:id="@+id/{idn}" android:layout_width="match_parent" android:layout_height="wrap_content">\n{inner_xml}\n        </{t_}>'))
        elif inc:
            kids.append((idn, f'        <include layout="@layout/{inc}" android:id="@+id/{idn}"/>'))
        elif inner and idn == 'toolbar':
            inner_xml = [(i, f'            <include layout="@layout/{sp["children"][i][1]}" android:id="@+id/{i}"/>' if sp['children'][i][1]
                          else view_xml(sp['children'][i][0], i, '            ')) for i in inner]
            kids.append((idn, view_xml(ty, idn, '        ')[:-2] + '>\n' + '\n'.join(stacked(ty, inner_xml, '            ')) + f'\n        </{tag(ty)}>'))
        elif idn in nest_in.values():
            sub = [(c, view_xml(sp['children'][c][0], c, '            ') if sp['children'][c][1] is None else
                    f'            <include layout="@layout/{sp["children"][c][1]}" android:id="@+id/{c}"/>')
                   for c in sp['children'] if nest_in.get(c) == idn]
            kids.append((idn, view_xml(ty, idn, '        ')[:-2] + '>\n' + '\n'.join(stacked(ty, sub, '            ')) + '\n        </' + tag(ty) + '>'))
        else:
            kids.append((idn, view_xml(ty, idn, '        ')))
    if lay in row_layouts:  # a row's empty card that is tapped holds the row's views after it, as a card row does
        for n, (idn, x) in enumerate(kids):
            rest = kids[n + 1:]
            if re.match(r'\s*<[\w.]*CardView [^>\n]*/>$', x) and given_by_code(idn, CLICKED) and rest and not any(i in PLACED for i, _ in rest):
                inner = '\n'.join('    ' + k for _, k in rest)
                kids = kids[:n] + [(idn, f'{x[:-2]}>\n        {STACK}\n{inner}\n        </LinearLayout>\n    </{tag_of(x)}>')]
                break
    orient = ' android:orientation="vertical"' if rt.split('.')[-1] in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup') else ''
    width, height = ROOT_SIZE.get(lay, ('match_parent', 'wrap_content' if lay in row_layouts or lay in included else 'match_parent'))
    head = f'<{rt} {ANDROID}{rid} android:layout_width="{width}" android:layout_height="{height}"{orient}'
    if lay in FRAGMENT_LAYOUTS and lay not in row_layouts:
        head += ' android:background="?android:attr/colorBackground"'
    if rt.split('.')[-1] == 'RecyclerView':  # a list that is a layout's root gets the plain vertical one too
        head += LIST_MANAGER
    if lay in row_layouts and rt.split('.')[-1] == 'ImageView':  # a row that is only a picture can be tapped before it loads
        head += ' android:minHeight="48dp"'
    if not kids:
        xml = head + '/>\n'
    elif not is_group(root):
        xml = head + '/>\n'  # a plain root view cannot hold children
    elif rt.split('.')[-1] in SCROLL:
        xml = head + '>\n    ' + STACK + '\n' + '\n'.join(k for _, k in kids) + '\n    </LinearLayout>\n</' + rt + '>\n'
    elif height == 'match_parent' and lay not in ROOT_SIZE and lay not in PARTS:
        xml = head + '>\n' + '\n'.join(k[4:] for k in screen(root, kids, '        ')) + '\n</' + rt + '>\n'
    else:
        xml = head + '>\n' + '\n'.join(k[4:] for k in stacked(root, kids, '        ')) + '\n</' + rt + '>\n'
    open(path, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + xml)

# ids used in layouts
layout_ids = set(nested_ids)
for sp in specs.values():
    layout_ids.update(sp['children'].keys())
    if sp['rootid']:
        layout_ids.add(sp['rootid'])

# menus: items whose ids appear in code near the menu
os.makedirs(os.path.join(RES, 'menu'), exist_ok=True)
menu_ids = set()
for mn in names['menu']:
    mp = os.path.join(RES, 'menu', mn + '.xml')
    if os.path.exists(mp) and '<!-- kept -->' in open(mp).read():
        menu_ids.update(re.findall(r'@\+id/(\w+)', open(mp).read()))
        continue
    items = []
    for p, t in files.items():
        if 'R.menu.' + mn in t:
            items += re.findall(r'R\.id\.(\w+)', t)
    items = [i for i in dict.fromkeys(items) if i not in layout_ids]
    menu_ids.update(items)
    body = '\n'.join(f'    <item android:id="@+id/{i}" android:title="{i}"/>' for i in items)
    open(os.path.join(RES, 'menu', mn + '.xml'), 'w').write(f'<?xml version="1.0" encoding="utf-8"?>\n<menu {ANDROID}>\n{body}\n</menu>\n')

vals = os.path.join(RES, 'values')
os.makedirs(vals, exist_ok=True)
def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')
def write_values(fname, lines):
    open(os.path.join(vals, fname), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')

ids = sorted(names['id'] - layout_ids - menu_ids)
write_values('ids.xml', [f'    <item type="id" name="{i}"/>' for i in ids])
KEEP_STR = {}
kp = os.path.join(vals, 'strings_app.xml')
if os.path.exists(kp):
    KEEP_STR = set(re.findall(r'name="(\w+)"', open(kp).read()))
else:
    KEEP_STR = set()
def human(n):
    return n.replace('_', ' ').strip().capitalize()
write_values('strings.xml', [f'    <string name="{s}">{esc(human(s))}</string>' for s in sorted(names['string'] - KEEP_STR)])
# colours as their names say, each its own, text colours dark and background colours light; transparent stays clear
COLORS = {'LAMColorPrimary': '1E6FB8', 'Smooch_btnNewConversationIconColor': '3949AB', 'colorAccent': 'E91E63',
          'colorAdeslas': '00897B', 'colorAdeslasBackground': 'E0F2F1', 'colorBackgroundBabyChronometer': 'FCE4EC',
          'colorBackgroundWhite': 'FFFFFF', 'colorBarProgressBar': '7CB342', 'colorBlack': '000000',
          'colorBlackTransparentMedium': '40000000', 'colorBlueDarker': '0D47A1', 'colorChartAxis': '9E9E9E',
          'colorChosenOption': 'FFE082', 'colorDarkGreyText': '424242', 'colorDivider': 'DDDDDD',
          'colorGradientBottom': 'AD1457', 'colorGreen': '2E7D32', 'colorGreenishLoose': 'C8E6C9',
          'colorGreyCardUnSelected': 'EEEEEE', 'colorGreyHint': '9E9E9E', 'colorLightGrey': 'BDBDBD',
          'colorNegative': 'D32F2F', 'colorNpsSurveyGreen': '43A047', 'colorNpsSurveyRed': 'E53935',
          'colorNpsSurveyYellow': 'FDD835', 'colorPinkLight80': 'F8BBD0', 'colorPrimary': 'C2185B', 'colorRed': 'C62828',
          'colorRedLoose': 'FFCDD2', 'colorSecondary': '6A1B9A', 'colorTextDark': '212121', 'colorTextLight': '757575',
          'colorWhite': 'FFFFFF', 'darkGrey': '616161', 'orange': 'EF6C00', 'transparent': '00000000'}
write_values('colors.xml', [f'    <color name="{c}">#{COLORS.get(c, "666666")}</color>' for c in sorted(names['color'])])
write_values('dimens.xml', [f'    <dimen name="{d}">8dp</dimen>' for d in sorted(names['dimen'])])
write_values('bools.xml', [f'    <bool name="{d}">true</bool>' for d in sorted(names['bool'])])
write_values('integers.xml', [f'    <integer name="{d}">0</integer>' for d in sorted(names['integer'])])
write_values('arrays.xml', [f'    <string-array name="{d}">\n        <item>{human(d)} 1</item>\n        <item>{human(d)} 2</item>\n        <item>{human(d)} 3</item>\n    </string-array>' for d in sorted(names['array'])])
write_values('plurals.xml', [f'    <plurals name="{d}">\n        <item quantity="one">%d {human(d)}</item>\n        <item quantity="other">%d {human(d)}</item>\n    </plurals>' for d in sorted(names['plurals'])])
# drawables: each a solid shape of its own colour, the one its name says or else one spread around the colour wheel (light for
# backgrounds, so that text stays readable on them; mid-tone for icons and pictures, which are 48dp). Those the code decodes
# as bitmaps (BitmapFactory.decodeResource) are 48x48 PNG files of that colour; a progress drawable shows the shape up to
# the progress (a clip). The window background and the masks laid over pictures are meant to be clear and stay transparent.
CLEAR = {'background_transparent', 'gradient_black', 'gradient_radius_black'}
NAMED = [('very_dark', '3E2723'), ('dark_brown', '6D4C41'), ('dark_green', '1B5E20'), ('primary_dark', '880E4F'),
         ('white', 'F5F5F5'), ('black', '424242'), ('mustard', 'C9A000'), ('purple', '8E24AA'), ('orange', 'FB8C00'),
         ('red', 'E53935'), ('green', '43A047'), ('grey', 'BDBDBD'), ('gray', 'BDBDBD'), ('primary', 'C2185B'),
         ('accent', 'E91E63')]
BITMAPS = set(re.findall(r'decodeResource\([^;]*?R\.drawable\.(\w+)', ALL_TEXT))
PROGRESS = set(re.findall(r'[pP]rogressDrawable\s*[=(][^;\n]*?R\.drawable\.(\w+)', ALL_TEXT))

def is_background(n):
    return any(w in n for w in ('bg', 'background', 'square', 'gradient', 'rounded', 'card'))

def art_color(n, i):
    named = [c for w, c in NAMED if '_' + w + '_' in '_' + n + '_']
    if named:
        return named[0]
    r, g, b = colorsys.hls_to_rgb((i * 0.381966) % 1, 0.88 if is_background(n) and n not in PROGRESS else 0.6, 0.6)
    return '%02X%02X%02X' % (round(r * 255), round(g * 255), round(b * 255))

def shape_xml(n, color):
    if 'stroke' in n:  # a frame: light inside, its colour around
        body = f'    <solid android:color="#FAFAFA"/>\n    <stroke android:width="2dp" android:color="#{color}"/>\n'
    else:
        body = f'    <solid android:color="#{color}"/>\n'
    if not is_background(n):
        body += '    <size android:width="48dp" android:height="48dp"/>\n'
    shape = f'<shape {ANDROID} android:shape="rectangle">\n    <corners android:radius="8dp"/>\n{body}</shape>\n'
    if n in PROGRESS:
        shape = f'<clip {ANDROID} android:clipOrientation="horizontal" android:gravity="left">\n' + shape.replace(ANDROID + ' ', '') + '</clip>\n'
    return '<?xml version="1.0" encoding="utf-8"?>\n' + shape

write_values('drawables.xml', [f'    <drawable name="{d}">#00000000</drawable>' for d in sorted(names['drawable'] & CLEAR)])
os.makedirs(os.path.join(RES, 'drawable'), exist_ok=True)
for i, d in enumerate(sorted(names['drawable'] - CLEAR - {SHAPE})):
    color = art_color(d, i)
    if d in BITMAPS:
        def chunk(kind, body):
            return struct.pack('>I', len(body)) + kind + body + struct.pack('>I', zlib.crc32(kind + body) & 0xffffffff)
        row = b'\x00' + bytes.fromhex(color + 'FF') * 48
        png = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 48, 48, 8, 6, 0, 0, 0)) + \
            chunk(b'IDAT', zlib.compress(row * 48)) + chunk(b'IEND', b'')
        open(os.path.join(RES, 'drawable', d + '.png'), 'wb').write(png)
    else:
        open(os.path.join(RES, 'drawable', d + '.xml'), 'w').write(shape_xml(d, color))
if SHAPE:
    os.makedirs(os.path.join(RES, 'drawable'), exist_ok=True)
    open(os.path.join(RES, 'drawable', SHAPE + '.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<shape ' + ANDROID + ' android:shape="rectangle">\n    <corners android:radius="8dp"/>\n    <stroke android:width="1dp" android:color="#666666"/>\n</shape>\n')
styles = []
for s in sorted(names['style']):
    if 'Dialog' in s:
        styles.append(f'    <style name="{s}" parent="Theme.MaterialComponents.Light.Dialog.Alert"/>')
    elif 'Theme' in s or s.startswith('AppTheme'):
        styles.append(f'    <style name="{s}" parent="Theme.MaterialComponents.Light.NoActionBar"/>')
    else:
        styles.append(f'    <style name="{s}"/>')
write_values('styles.xml', styles)
write_values('attrs.xml', ['    <declare-styleable name="TextSwitch">\n        <attr name="accentColorSelected" format="reference"/>\n        <attr name="colorSelected" format="reference"/>\n        <attr name="firstChecked" format="boolean"/>\n        <attr name="firstText" format="string"/>\n        <attr name="secondText" format="string"/>\n    </declare-styleable>'])

for k, folder in (('anim', 'anim'), ('mipmap', 'mipmap'), ('font', 'font'), ('raw', 'raw'), ('xml', 'xml')):
    d = os.path.join(RES, folder)
    os.makedirs(d, exist_ok=True)
    for n in names[k]:
        if k == 'anim':
            open(os.path.join(d, n + '.xml'), 'w').write(f'<?xml version="1.0" encoding="utf-8"?>\n<alpha {ANDROID} android:duration="200" android:fromAlpha="1.0" android:toAlpha="1.0"/>\n')
        elif k == 'mipmap':
            open(os.path.join(d, n + '.xml'), 'w').write(shape_xml(n, art_color(n, len(names['drawable']))))
        elif k == 'font':
            # An empty font-family cannot be loaded (ResourcesCompat.getFont throws): the first name is a real font
            # file (a copy of the system's DejaVu Sans), the others are families of that one face.
            base = sorted(names[k])[0]
            if os.path.exists(FONT_FILE):
                if n == base:
                    if os.path.exists(os.path.join(d, n + '.xml')):
                        os.remove(os.path.join(d, n + '.xml'))
                    shutil.copyfile(FONT_FILE, os.path.join(d, n + '.ttf'))
                else:
                    open(os.path.join(d, n + '.xml'), 'w').write(f'<?xml version="1.0" encoding="utf-8"?>\n<font-family {ANDROID}>\n    <font android:font="@font/{base}" android:fontStyle="normal" android:fontWeight="400"/>\n</font-family>\n')
            else:
                open(os.path.join(d, n + '.xml'), 'w').write(f'<?xml version="1.0" encoding="utf-8"?>\n<font-family {ANDROID}/>\n')
        elif k == 'raw':
            p = os.path.join(d, n + '.txt')
            if not glob.glob(os.path.join(d, n + '.*')):
                open(p, 'w').write('')
        elif k == 'xml':
            if not os.path.exists(os.path.join(d, n + '.xml')):
                open(os.path.join(d, n + '.xml'), 'w').write(f'<?xml version="1.0" encoding="utf-8"?>\n<PreferenceScreen {ANDROID}/>\n')
print('layouts', len(specs), 'ids', len(ids), 'strings', len(names['string']))
